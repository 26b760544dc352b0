package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 学习记录、证书、证书收货地址. Behaviour comes in a later issue.
 */
@ActivityScope
public class UserStudyListPresenter extends BasePresenter<UserContract.Model, UserContract.StudyView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserStudyListPresenter(UserContract.Model model, UserContract.StudyView rootView) {
        super(model, rootView);
    }

    public void getMyCert() {
        throw new UnsupportedOperationException("not yet");
    }

    public void getAddress() {
        throw new UnsupportedOperationException("not yet");
    }

    public void addAddress(String id, String province, String city, String area, String location, String address, String name, String phone) {
        throw new UnsupportedOperationException("not yet");
    }
}
