package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.umeng.socialize.bean.SHARE_MEDIA;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 第三方登录绑定. Behaviour comes in a later issue.
 */
@ActivityScope
public class BindLoginPresenter extends BasePresenter<BindManageContract.Model, BindManageContract.LoginView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindLoginPresenter(BindManageContract.Model model, BindManageContract.LoginView rootView) {
        super(model, rootView);
    }

    public void loginBindInit() {
        throw new UnsupportedOperationException("not yet");
    }

    public void loginBind(SHARE_MEDIA platform, String token) {
        throw new UnsupportedOperationException("not yet");
    }

    public void cancelLoginBind(SHARE_MEDIA platform) {
        throw new UnsupportedOperationException("not yet");
    }
}
