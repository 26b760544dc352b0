package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 找回密码、设置新密码. Behaviour comes in a later issue.
 */
@ActivityScope
public class UseGetPasswordPresenter extends BasePresenter<LoginContract.Model, LoginContract.GetPasswordView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UseGetPasswordPresenter(LoginContract.Model model, LoginContract.GetPasswordView rootView) {
        super(model, rootView);
    }
}
