/*
 * Presenter for face capture. It uploads one captured photo through Answers.request and reports
 * the result to the view's faceBound.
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
 * 人脸采集: 采到的照片上传绑定.
 */
@ActivityScope
public class BindFaceCheckPresenter extends BasePresenter<BindManageContract.Model, BindManageContract.FaceCheckView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindFaceCheckPresenter(BindManageContract.Model model, BindManageContract.FaceCheckView rootView) {
        super(model, rootView);
    }

    public void bindFace(String face) {
        // face is passed unchanged to the model. faceBound runs only for a code-1 answer, and any
        // other code shows msg instead.
        Answers.request(this, mRootView, mErrorHandler, mModel.bindFace(face), mRootView::faceBound);
    }
}
