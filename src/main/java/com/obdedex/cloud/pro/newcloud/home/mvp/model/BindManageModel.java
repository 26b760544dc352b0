/*
 * Builds account-binding requests for third-party logins, face data, bank cards and an Ali
 * account, each returned as an RxJava Observable for the contract's presenter. Every public method
 * hands send a lambda that calls the matching OwnerService endpoint with the two values send
 * supplies. The arguments after the lambda alternate a request field name and its value. The
 * service is fetched from the repository manager inside each lambda, so no service instance is
 * kept in a field. onDestroy must come last, because it clears the injected fields.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BankBean;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BindLogin;
import com.obdedex.cloud.pro.newcloud.home.api.service.OwnerService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 绑定管理: 第三方登录、人脸、银行卡、提现账号.
 */
@ActivityScope
public class BindManageModel extends RequestModel implements BindManageContract.Model {
    /**
     * Filled by Dagger field injection after the constructor returns, and set to null again in
     * onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches the Retrofit service from the repository manager each time it is called; it is
     * called only inside the lambdas given to send.
     */
    private OwnerService service() {
        return mRepositoryManager.obtainRetrofitService(OwnerService.class);
    }

    @Override
    public Observable<ResponseBean<BindLogin>> loginBindInit() {
        return send((p, t) -> service().loginBindInit(p, t));
    }

    @Override
    public Observable<ResponseBean<BindLogin>> loginBind(String type, String unionid) {
        // Each field name string is placed directly before its value, so adding a parameter means
        // adding both the name and the value.
        return send((p, t) -> service().loginBind(p, t), "type", type, "unionid", unionid);
    }

    @Override
    public Observable<ResponseBean<BindLogin>> cancelLoginBind(String type) {
        return send((p, t) -> service().cancelLoginBind(p, t), "type", type);
    }

    @Override
    public Observable<ResponseBean<String>> getFace() {
        return send((p, t) -> service().getFace(p, t));
    }

    @Override
    public Observable<ResponseBean<String>> bindFace(String face) {
        return send((p, t) -> service().bindFace(p, t), "face", face);
    }

    @Override
    public Observable<ResponseBean<ArrayList<BankBean>>> getBankList() {
        return send((p, t) -> service().getBankList(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<BankBean>>> addBank(String card, String bank) {
        // addBank declares the same bank-list response type as getBankList and unbindBank, so each
        // reply can be read as a list.
        return send((p, t) -> service().addBank(p, t), "card", card, "bank", bank);
    }

    @Override
    public Observable<ResponseBean<ArrayList<BankBean>>> unbindBank(String id) {
        return send((p, t) -> service().unbindBank(p, t), "id", id);
    }

    @Override
    public Observable<ResponseBean<String>> getAli() {
        return send((p, t) -> service().getAli(p, t));
    }

    @Override
    public Observable<ResponseBean<String>> bindAli(String account, String name) {
        return send((p, t) -> service().bindAli(p, t), "account", account, "name", name);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown first, then drops the two injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
