/*
 * Runs password recovery: it sends a reset code to a phone, checks that code and sets the new
 * password, or sends a reset mail instead. Every step goes through send into Answers.request.
 * checkCode, setPassword and sendResetMail all end in the same passed() callback, so the view must
 * track which step it is on.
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
 * 找回密码、设置新密码.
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

    /** 找回密码的验证码发到 area + phone */
    public void sendCode(String phone, String area) {
        // The purpose is fixed to "reset"; the registration presenter sends "register" with a
        // fixed area code instead.
        send(mModel.sendCode(phone, area, "reset"), data -> mRootView.codeSent());
    }

    public void checkCode(String phone, String code) {
        send(mModel.checkCode(phone, code), data -> mRootView.passed());
    }

    /** phone、code 为空时改登录用户的密码 */
    public void setPassword(String phone, String code, String upwd) {
        send(mModel.setPassword(phone, code, upwd), data -> mRootView.passed());
    }

    public void sendResetMail(String email) {
        send(mModel.sendResetMail(email), data -> mRootView.passed());
    }

    /** 发请求;成功(code 1)时交给 ok,否则显示服务器的话 */
    private <T> void send(Observable<ResponseBean<T>> request, Consumer<T> ok) {
        // Passes the same fixed network-failure text that the registration presenter uses.
        Answers.request(this, mRootView, mErrorHandler, request, "网络连接失败", ok);
    }
}
