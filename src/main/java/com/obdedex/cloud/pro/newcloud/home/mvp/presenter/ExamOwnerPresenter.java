package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.ExamContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的考试记录、练习记录. Behaviour comes in a later issue.
 */
@ActivityScope
public class ExamOwnerPresenter extends BasePresenter<ExamContract.Model, ExamContract.ExamOwnerView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ExamOwnerPresenter(ExamContract.Model model, ExamContract.ExamOwnerView rootView) {
        super(model, rootView);
    }

    public void getMnExam2() {
        throw new UnsupportedOperationException("not yet");
    }

    public void getPracticeOwner() {
        throw new UnsupportedOperationException("not yet");
    }

    public void getExamOwner(int type, boolean isRefresh, boolean update, String eid, String pid, String zpid) {
        throw new UnsupportedOperationException("not yet");
    }
}
