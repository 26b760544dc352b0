package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BankBean;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BindLogin;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.OwnerService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

/**
 * 绑定管理: 第三方登录、人脸、银行卡、提现账号.
 */
@ActivityScope
public class BindManageModel extends BaseModel implements BindManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** 加密参数后发出请求 */
    private <T> Observable<T> ask(BiFunction<OwnerService, String, Observable<T>> call, Object... keyValues) {
        OwnerService service = mRepositoryManager.obtainRetrofitService(OwnerService.class);
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> call.apply(service, M.getEncryptData(lock, M.getMapString(keyValues))));
    }

    private String token() {
        return Utils.getAouthToken(mApplication);
    }

    @Override
    public Observable<ResponseBean<BindLogin>> loginBindInit() {
        return ask((s, p) -> s.loginBindInit(p, token()));
    }

    @Override
    public Observable<ResponseBean<BindLogin>> loginBind(String type, String unionid) {
        return ask((s, p) -> s.loginBind(p, token()), "type", type, "unionid", unionid);
    }

    @Override
    public Observable<ResponseBean<BindLogin>> cancelLoginBind(String type) {
        return ask((s, p) -> s.cancelLoginBind(p, token()), "type", type);
    }

    @Override
    public Observable<ResponseBean<String>> getFace() {
        return ask((s, p) -> s.getFace(p, token()));
    }

    @Override
    public Observable<ResponseBean<String>> bindFace(String face) {
        return ask((s, p) -> s.bindFace(p, token()), "face", face);
    }

    @Override
    public Observable<ResponseBean<ArrayList<BankBean>>> getBankList() {
        return ask((s, p) -> s.getBankList(p, token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<BankBean>>> addBank(String card, String bank) {
        return ask((s, p) -> s.addBank(p, token()), "card", card, "bank", bank);
    }

    @Override
    public Observable<ResponseBean<ArrayList<BankBean>>> unbindBank(String id) {
        return ask((s, p) -> s.unbindBank(p, token()), "id", id);
    }

    @Override
    public Observable<ResponseBean<String>> getAli() {
        return ask((s, p) -> s.getAli(p, token()));
    }

    @Override
    public Observable<ResponseBean<String>> bindAli(String account, String name) {
        return ask((s, p) -> s.bindAli(p, token()), "account", account, "name", name);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
