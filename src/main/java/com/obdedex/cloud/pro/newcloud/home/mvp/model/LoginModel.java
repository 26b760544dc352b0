package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.LoginContract;

import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.LoginService;

import javax.inject.Inject;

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
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
