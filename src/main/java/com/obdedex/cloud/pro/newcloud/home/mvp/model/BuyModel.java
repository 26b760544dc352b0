/*
 * Builds purchase, enrollment-fee, membership, recharge and course-card requests as RxJava
 * Observables for the buy screens. Most methods pass send a lambda that calls the matching
 * BuyService endpoint. The lambda is followed by alternating wire field names and values, and Java
 * camelCase arguments are renamed to snake_case names such as pay_for and vip_id. getTrainList is
 * the one method that calls FormalExamService instead. Payment calls return PayResponse, and the
 * lookups return ResponseBean-wrapped data. onDestroy clears the injected fields and must be the
 * last call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.GetPriceBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.coupon.CouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.member.Member;
import com.obdedex.cloud.pro.newcloud.app.bean.member.VipUser;
import com.obdedex.cloud.pro.newcloud.app.bean.money.BalanceRechangeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.home.api.service.BuyService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 购买、报名缴费、会员、充值、课程卡.
 */
@ActivityScope
public class BuyModel extends RequestModel implements BuyContract.Model {
    /**
     * Filled by Dagger field injection after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** 培训子列表 */
    @Override
    public Observable<com.obdedex.cloud.pro.newcloud.app.bean.home.TrianTwoBean> getTrainList(String zid) {
        // Obtains FormalExamService inline instead of through service(), because BuyService is not
        // used for this call; only zid is sent.
        return send((p, t) -> mRepositoryManager.obtainRetrofitService(com.obdedex.cloud.pro.newcloud.home.api.service.FormalExamService.class)
                .getTrainList(p, t), "zid", zid);
    }

    /**
     * Looks up BuyService on each call; it is used only inside the lambdas given to send.
     */
    private BuyService service() {
        return mRepositoryManager.obtainRetrofitService(BuyService.class);
    }

    @Override
    public Observable<GetPriceBean> getPrice(String eid) {
        return send((p, t) -> service().getPrice(p, t), "eid", eid);
    }

    @Override
    public Observable<OwnerCouponBean> getCoupon() {
        return send((p, t) -> service().getCoupon(p, t));
    }

    @Override
    public Observable<PayResponse> getBuyVip(String eid, String payFor, String codes) {
        // The Java parameter payFor goes out under the name pay_for; eid and codes keep their
        // names.
        return send((p, t) -> service().getBuyVip(p, t), "eid", eid, "pay_for", payFor, "codes", codes);
    }

    @Override
    public Observable<ResponseBean<UserAccount>> getUserAccount() {
        return send((p, t) -> service().getUserAccount(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<String>>> getPayTypes(String type) {
        return send((p, t) -> service().getPayTypes(p, t), "type", type);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CouponBean>>> getCouponList(String price) {
        // The price is forwarded as a string, unchanged, as the only filter for the coupon list.
        return send((p, t) -> service().getCouponList(p, t), "price", price);
    }

    @Override
    public Observable<PayResponse> payOrder(String type, String id, String title, String price, String payFor, String coupon, String card) {
        // Sends seven name/value pairs; coupon and card are forwarded as given, with no local
        // check for missing values.
        return send((p, t) -> service().payOrder(p, t), "type", type, "id", id, "title", title, "price", price,
                "pay_for", payFor, "coupon", coupon, "card", card);
    }

    @Override
    public Observable<ResponseBean<CouponBean>> useCourseCard(String card) {
        // Course cards and recharge cards both send only card, but the replies differ: a
        // CouponBean here and a UserAccount for recharge.
        return send((p, t) -> service().useCourseCard(p, t), "card", card);
    }

    @Override
    public Observable<ResponseBean<UserAccount>> useRechargeCard(String card) {
        return send((p, t) -> service().useRechargeCard(p, t), "card", card);
    }

    @Override
    public Observable<ResponseBean<ArrayList<Member>>> getVipList() {
        return send((p, t) -> service().getVipList(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<VipUser>>> getVipUsers() {
        return send((p, t) -> service().getVipUsers(p, t));
    }

    @Override
    public Observable<PayResponse> buyVip(String vipId, String period, int num, String payFor) {
        // num is an int while the other values are strings, so the values after the lambda mix
        // types; vipId and payFor go out as vip_id and pay_for.
        return send((p, t) -> service().buyVip(p, t), "vip_id", vipId, "period", period, "num", num, "pay_for", payFor);
    }

    @Override
    public Observable<ResponseBean<ArrayList<BalanceRechangeBean>>> getRechargeList() {
        return send((p, t) -> service().getRechargeList(p, t));
    }

    @Override
    public Observable<PayResponse> recharge(String money, String payFor) {
        // The amount travels as a string, exactly as the caller formatted it, together with
        // pay_for.
        return send((p, t) -> service().recharge(p, t), "money", money, "pay_for", payFor);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before dropping the injected Gson and Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
