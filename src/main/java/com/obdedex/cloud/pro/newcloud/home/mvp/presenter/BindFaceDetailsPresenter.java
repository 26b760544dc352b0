/*
 * Presenter for the face binding details. It reads the bound face through Answers.request and
 * hands the data to showFace.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 人脸绑定详情.
 */
@ActivityScope
public class BindFaceDetailsPresenter extends BasePresenter<BindManageContract.Model, BindManageContract.FaceDetailsView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindFaceDetailsPresenter(BindManageContract.Model model, BindManageContract.FaceDetailsView rootView) {
        super(model, rootView);
    }

    public void getFace() {
        // showFace receives the answer's data only when its code is 1; errors go to mErrorHandler.
        Answers.request(this, mRootView, mErrorHandler, mModel.getFace(), mRootView::showFace);
    }
}
