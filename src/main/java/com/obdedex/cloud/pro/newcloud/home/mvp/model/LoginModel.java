package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;

import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.login.UserGroupBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.LoginService;

import javax.inject.Inject;

import java.util.List;

import io.reactivex.Observable;

/**
 * 登录、注册、找回密码.
 */
@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private LoginService service() {
        return mRepositoryManager.obtainRetrofitService(LoginService.class);
    }

    @Override
    public Observable<ResponseBean<LoginBean>> login(String uname, String upwd) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock ->
                service().login(M.getEncryptData(lock, M.getMapString("uname", uname, "upwd", upwd)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> sendCode(String phone, String area, String type) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock ->
                service().sendCode(M.getEncryptData(lock, M.getMapString("phone", phone, "area", area, "type", type)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<LoginBean>> register(String phone, String code, String email, String uname, String upwd, String userGroup) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().register(M.getEncryptData(lock, M.getMapString("phone", phone,
                "code", code, "email", email, "uname", uname, "upwd", upwd, "user_group", userGroup)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<List<UserGroupBean.DataBean>>> getUserGroup() {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock ->
                service().getUserGroup(M.getEncryptData(lock, M.getMapString()), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> checkCode(String phone, String code) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock ->
                service().checkCode(M.getEncryptData(lock, M.getMapString("phone", phone, "code", code)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> setPassword(String phone, String code, String upwd) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().setPassword(M.getEncryptData(lock,
                M.getMapString("phone", phone, "code", code, "upwd", upwd)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> sendResetMail(String email) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock ->
                service().sendResetMail(M.getEncryptData(lock, M.getMapString("email", email)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> feedback(String content, String tel) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock ->
                service().feedback(M.getEncryptData(lock, M.getMapString("content", content, "tel", tel)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
