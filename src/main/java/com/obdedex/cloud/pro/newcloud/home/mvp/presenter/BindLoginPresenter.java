/*
 * Drives the third-party login binding screen. Each public method sends one model request through
 * Answers.request, together with this presenter, the view and mErrorHandler, and gives the answer
 * to the view's showBindState. Binding and unbinding first turn the share platform into a type
 * string with type. Their consumer then shows a message before passing the returned bind state to
 * the view.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Locale;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 第三方登录绑定: 各平台的绑定状态、绑定(凭 unionid)与解绑.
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
        // Loads the current bind state. The answer goes straight to showBindState, with no
        // message.
        Answers.request(this, mRootView, mErrorHandler, mModel.loginBindInit(), mRootView::showBindState);
    }

    /** token 为平台的 unionid */
    public void loginBind(SHARE_MEDIA platform, String token) {
        // The answer of the bind call is itself a bind state, so the view is redrawn from it and
        // loginBindInit is not called again.
        Answers.request(this, mRootView, mErrorHandler, mModel.loginBind(type(platform), token), b -> {
            mRootView.showMessage("绑定成功");
            mRootView.showBindState(b);
        });
    }

    public void cancelLoginBind(SHARE_MEDIA platform) {
        // Unbinding mirrors loginBind: the returned state replaces the one shown.
        Answers.request(this, mRootView, mErrorHandler, mModel.cancelLoginBind(type(platform)), b -> {
            mRootView.showMessage("已取消绑定");
            mRootView.showBindState(b);
        });
    }

    /** qzone / weixin / sina,与 BindLogin 的字段同名 */
    private static String type(SHARE_MEDIA platform) {
        // QQ maps to qzone. Any other platform uses its enum name in lower case, so WEIXIN becomes
        // weixin. Locale.US keeps the lower-casing independent of the device language.
        return platform == SHARE_MEDIA.QQ ? "qzone" : platform.name().toLowerCase(Locale.US);
    }
}
