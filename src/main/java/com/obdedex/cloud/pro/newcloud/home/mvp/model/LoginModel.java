/*
 * Builds login, registration, verification-code, password-reset and feedback requests as RxJava
 * Observables. Each method gives send a lambda that calls the matching LoginService endpoint,
 * followed by alternating field names and values. Replies with no useful body are typed
 * ResponseBean<Object>. onDestroy clears the injected fields and must be the last call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.login.UserGroupBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import com.obdedex.cloud.pro.newcloud.home.api.service.LoginService;

import javax.inject.Inject;

import java.util.List;

import io.reactivex.Observable;

/**
 * 登录、注册、找回密码.
 */
@ActivityScope
public class LoginModel extends RequestModel implements LoginContract.Model {
    /**
     * Filled by Dagger field injection after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches LoginService on each call; it is used only inside send's lambdas.
     */
    private LoginService service() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class);
    }

    @Override
    public Observable<ResponseBean<LoginBean>> login(String uname, String upwd) {
        // The username and password are forwarded exactly as the caller passes them, under the
        // names uname and upwd.
        return send((p, t) -> service().login(p, t), "uname", uname, "upwd", upwd);
    }

    @Override
    public Observable<ResponseBean<Object>> sendCode(String phone, String area, String type) {
        // The area and type values are sent alongside the phone number without any local check.
        return send((p, t) -> service().sendCode(p, t), "phone", phone, "area", area, "type", type);
    }

    @Override
    public Observable<ResponseBean<LoginBean>> register(String phone, String code, String email, String uname, String upwd, String userGroup) {
        // Sends six fields; userGroup goes out as user_group, and email is included even when
        // registration is by phone.
        return send((p, t) -> service().register(p, t), "phone", phone, "code", code,
                "email", email, "uname", uname, "upwd", upwd, "user_group", userGroup);
    }

    @Override
    public Observable<ResponseBean<List<UserGroupBean.DataBean>>> getUserGroup() {
        return send((p, t) -> service().getUserGroup(p, t));
    }

    @Override
    public Observable<ResponseBean<Object>> checkCode(String phone, String code) {
        // Checks the code on its own; setPassword below sends phone and code again rather than
        // relying on this call.
        return send((p, t) -> service().checkCode(p, t), "phone", phone, "code", code);
    }

    @Override
    public Observable<ResponseBean<Object>> setPassword(String phone, String code, String upwd) {
        // Sends phone, code and new password together, so the reset works as a single request.
        return send((p, t) -> service().setPassword(p, t), "phone", phone, "code", code, "upwd", upwd);
    }

    @Override
    public Observable<ResponseBean<Object>> sendResetMail(String email) {
        return send((p, t) -> service().sendResetMail(p, t), "email", email);
    }

    @Override
    public Observable<ResponseBean<Object>> feedback(String content, String tel) {
        // Feedback is sent through LoginService with the content and a contact number under the
        // name tel.
        return send((p, t) -> service().feedback(p, t), "content", content, "tel", tel);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before releasing the injected Gson and Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
