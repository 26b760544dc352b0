package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 练习考试入口、培训列表、考试预约. Behaviour comes in a later issue.
 */
@ActivityScope
public class OfflineListPresenter extends BasePresenter<OfflineContract.Model, OfflineContract.OfflineListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OfflineListPresenter(OfflineContract.Model model, OfflineContract.OfflineListView rootView) {
        super(model, rootView);
    }

    public void getMnExam() {
        throw new UnsupportedOperationException("not yet");
    }

    public void getMnExam2() {
        throw new UnsupportedOperationException("not yet");
    }

    public void getMexamsInfos() {
        throw new UnsupportedOperationException("not yet");
    }

    public void getMyIde(String eid) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getMyMakeExams(String eid) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getUserAdminsexams(String eid) {
        throw new UnsupportedOperationException("not yet");
    }

    public void makeExams(String appointmentId, String eid, String examEid, String type, String stime) {
        throw new UnsupportedOperationException("not yet");
    }
}
