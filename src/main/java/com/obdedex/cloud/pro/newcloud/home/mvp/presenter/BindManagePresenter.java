/*
 * Loads the face-binding state and the withdrawal account for the binding page, and binds or
 * unbinds that account. Each request goes through Answers.request with the view and mErrorHandler.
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
 * 绑定管理首页(人脸绑定状态)与提现账号.
 */
@ActivityScope
public class BindManagePresenter extends BasePresenter<BindManageContract.Model, BindManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindManagePresenter(BindManageContract.Model model, BindManageContract.View rootView) {
        super(model, rootView);
    }

    public void getFace() {
        Answers.request(this, mRootView, mErrorHandler, mModel.getFace(), mRootView::showFace);
    }

    public void getAli() {
        Answers.request(this, mRootView, mErrorHandler, mModel.getAli(), mRootView::showAli);
    }

    /** account 为空即解绑 */
    public void bindAli(String account, String name) {
        // The answer a is the account after the change. When it is empty, nothing is bound any
        // more, so the message reads unbound rather than bound, and showAli redraws from that same
        // answer.
        Answers.request(this, mRootView, mErrorHandler, mModel.bindAli(account, name), a -> {
            mRootView.showMessage(a.isEmpty() ? "已解除绑定" : "绑定成功");
            mRootView.showAli(a);
        });
    }
}
