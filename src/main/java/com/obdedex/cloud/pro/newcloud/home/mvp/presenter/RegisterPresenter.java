/*
 * Drives the sign-up screen: it sends a registration code, loads the user groups to choose from
 * and submits the registration. All three requests go through send, which forwards them to
 * Answers.request together with this presenter, the view, the error handler and a fixed
 * network-failure text.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 注册.
 */
@ActivityScope
public class RegisterPresenter extends BasePresenter<LoginContract.Model, LoginContract.RegisterView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RegisterPresenter(LoginContract.Model model, LoginContract.RegisterView rootView) {
        super(model, rootView);
    }

    /** 注册验证码发到 phone */
    public void sendCode(String phone) {
        // The area code is fixed to "+86" and the purpose to "register", unlike the password-reset
        // presenter, which passes its own area and "reset".
        send(mModel.sendCode(phone, "+86", "register"), data -> mRootView.codeSent());
    }

    /** 可选的身份 */
    public void getUserGroup() {
        send(mModel.getUserGroup(), groups -> mRootView.showUserGroups(groups));
    }

    /** 手机注册(phone, code)或邮箱注册(email),成功后即登录;userGroup 为选的身份 */
    public void register(String phone, String code, String email, String uname, String upwd, String userGroup) {
        // On success the returned user is stored with LoginPresenter.saveUser before registered()
        // is called, so the user is already saved when the view reacts.
        send(mModel.register(phone, code, email, uname, upwd, userGroup), user -> {
            LoginPresenter.saveUser(mApplication, user);
            mRootView.registered();
        });
    }

    /** 发请求;成功(code 1)时交给 ok,否则显示服务器的话 */
    private <T> void send(Observable<ResponseBean<T>> request, Consumer<T> ok) {
        Answers.request(this, mRootView, mErrorHandler, request, "网络连接失败", ok);
    }
}
