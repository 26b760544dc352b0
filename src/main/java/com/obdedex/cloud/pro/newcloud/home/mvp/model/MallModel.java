/*
 * Builds points-mall requests for categories, goods lists, rankings, details, comments, the user's
 * account and purchases, returned as RxJava Observables. Each method gives send a lambda that
 * calls the matching MallService endpoint, followed by alternating field names and values. Lookups
 * return ResponseBean-wrapped data, and buyGoods returns a PayResponse. onDestroy clears the
 * injected fields and must be the last call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.MallCommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.home.api.service.MallService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MallContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 积分商城.
 */
@ActivityScope
public class MallModel extends RequestModel implements MallContract.Model {
    /**
     * Filled by Dagger field injection after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MallModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up MallService on each call; it is used only inside the lambdas given to send.
     */
    private MallService service() {
        return mRepositoryManager.obtainRetrofitService(MallService.class);
    }

    @Override
    public Observable<ResponseBean<ArrayList<Mall>>> getCategory() {
        return send((p, t) -> service().getCategory(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<Mall>>> getGoodsList(String cateId, int page, int count) {
        // cateId goes out as cate_id; page and count come from the caller, so each screen chooses
        // its own page size.
        return send((p, t) -> service().getGoodsList(p, t), "cate_id", cateId, "page", page, "count", count);
    }

    @Override
    public Observable<ResponseBean<ArrayList<Mall>>> getGoodsRank() {
        return send((p, t) -> service().getGoodsRank(p, t));
    }

    @Override
    public Observable<ResponseBean<Mall>> getGoodsInfo(String id) {
        // Goods detail and goods comments both send only the goods id, under the same field name.
        return send((p, t) -> service().getGoodsInfo(p, t), "id", id);
    }

    @Override
    public Observable<ResponseBean<ArrayList<MallCommentBean>>> getGoodsComment(String id) {
        return send((p, t) -> service().getGoodsComment(p, t), "id", id);
    }

    @Override
    public Observable<ResponseBean<UserAccount>> getAccount() {
        // Fetches the user's account through the mall service, so the current balance can be shown
        // before buyGoods is called.
        return send((p, t) -> service().getAccount(p, t));
    }

    @Override
    public Observable<PayResponse> buyGoods(String id, int num, String address, String payFor) {
        // Sends id, the int quantity num, the delivery address and pay_for; the address string is
        // forwarded as given.
        return send((p, t) -> service().buyGoods(p, t), "id", id, "num", num, "address", address, "pay_for", payFor);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before dropping the injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
