/*
 * Logs a user in and submits feedback through LoginContract.Model. A successful login is stored by
 * saveUser before loginSuccess is called. saveUser is static and package-private, so it needs no
 * presenter instance and other classes in this package can reuse it.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;

import android.content.Context;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 登录、意见反馈.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /** 登录:保存 oauth_token,以及 "user_new" 里的 Vip_type、Vip_expire */
    public void login(String uname, String upwd) {
        mModel.login(uname, upwd)
                .compose(this.<ResponseBean<LoginBean>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<LoginBean> bean) {
                        // Any code other than 1 shows the server's msg and stops, so nothing is
                        // stored and loginSuccess is not called.
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(bean.getMsg());
                            return;
                        }
                        // Because saving comes before loginSuccess, the token and membership
                        // fields are already written when the view is told.
                        saveUser(mApplication, bean.getData());
                        mRootView.loginSuccess();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError keeps the RxErrorHandler reporting, and the extra message
                        // gives the login screen its own feedback, so a failure produces both.
                        super.onError(t);
                        mRootView.showMessage("网络连接失败");
                    }
                });
    }

    /** 登录信息(注册成功也是登录) */
    static void saveUser(Application app, LoginBean user) {
        // The token goes through PreferenceUtil while the VIP fields go to the separate "user_new"
        // preferences file, so readers must look in two places. apply writes to disk
        // asynchronously but updates the in-memory values at once.
        PreferenceUtil.getInstance(app).saveString("oauth_token", user.getOauth_token());
        app.getSharedPreferences("user_new", Context.MODE_PRIVATE).edit()
                .putString("Vip_type", user.getVip_type())
                .putString("Vip_expire", user.getVip_expire())
                .apply();
    }

    /** 意见反馈:提交后关闭反馈页 */
    public void feedback(String content, String tel) {
        mModel.feedback(content, tel)
                .compose(this.<ResponseBean<Object>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<Object> bean) {
                        // Code 1 shows a fixed thank-you text and closes the page with killMyself.
                        // Any other code shows the server's msg and leaves the page open.
                        mRootView.showMessage(bean.getCode() == 1 ? "提交成功,感谢您的反馈" : bean.getMsg());
                        if (bean.getCode() == 1) {
                            mRootView.killMyself();
                        }
                    }
                });
    }
}
