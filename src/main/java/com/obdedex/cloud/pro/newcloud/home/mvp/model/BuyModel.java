package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.GetPriceBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.coupon.CouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.member.Member;
import com.obdedex.cloud.pro.newcloud.app.bean.member.VipUser;
import com.obdedex.cloud.pro.newcloud.app.bean.money.BalanceRechangeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.BuyService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 购买、报名缴费、会员、充值、课程卡.
 */
@ActivityScope
public class BuyModel extends BaseModel implements BuyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BuyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** 培训子列表 (issue 9) */
    @Override
    public Observable<com.obdedex.cloud.pro.newcloud.app.bean.home.TrianTwoBean> getTrainList(String zid) {
        return send(p -> mRepositoryManager.obtainRetrofitService(com.obdedex.cloud.pro.newcloud.home.api.service.FormalExamService.class)
                .getTrainList(p[0], p[1]), "zid", zid);
    }

    private BuyService service() {
        return mRepositoryManager.obtainRetrofitService(BuyService.class);
    }

    /** 取得密钥后,用加密的参数和登录令牌发出请求 */
    private <T> Observable<T> send(Function<String[], Observable<T>> request, Object... keyValues) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> request.apply(
                new String[]{M.getEncryptData(lock, M.getMapString(keyValues)), Utils.getAouthToken(mApplication)}));
    }

    @Override
    public Observable<GetPriceBean> getPrice(String eid) {
        return send(p -> service().getPrice(p[0], p[1]), "eid", eid);
    }

    @Override
    public Observable<OwnerCouponBean> getCoupon() {
        return send(p -> service().getCoupon(p[0], p[1]));
    }

    @Override
    public Observable<PayResponse> getBuyVip(String eid, String payFor, String codes) {
        return send(p -> service().getBuyVip(p[0], p[1]), "eid", eid, "pay_for", payFor, "codes", codes);
    }

    @Override
    public Observable<ResponseBean<UserAccount>> getUserAccount() {
        return send(p -> service().getUserAccount(p[0], p[1]));
    }

    @Override
    public Observable<ResponseBean<ArrayList<String>>> getPayTypes(String type) {
        return send(p -> service().getPayTypes(p[0], p[1]), "type", type);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CouponBean>>> getCouponList(String price) {
        return send(p -> service().getCouponList(p[0], p[1]), "price", price);
    }

    @Override
    public Observable<PayResponse> payOrder(String type, String id, String title, String price, String payFor, String coupon, String card) {
        return send(p -> service().payOrder(p[0], p[1]), "type", type, "id", id, "title", title, "price", price,
                "pay_for", payFor, "coupon", coupon, "card", card);
    }

    @Override
    public Observable<ResponseBean<CouponBean>> useCourseCard(String card) {
        return send(p -> service().useCourseCard(p[0], p[1]), "card", card);
    }

    @Override
    public Observable<ResponseBean<UserAccount>> useRechargeCard(String card) {
        return send(p -> service().useRechargeCard(p[0], p[1]), "card", card);
    }

    @Override
    public Observable<ResponseBean<ArrayList<Member>>> getVipList() {
        return send(p -> service().getVipList(p[0], p[1]));
    }

    @Override
    public Observable<ResponseBean<ArrayList<VipUser>>> getVipUsers() {
        return send(p -> service().getVipUsers(p[0], p[1]));
    }

    @Override
    public Observable<PayResponse> buyVip(String vipId, String period, int num, String payFor) {
        return send(p -> service().buyVip(p[0], p[1]), "vip_id", vipId, "period", period, "num", num, "pay_for", payFor);
    }

    @Override
    public Observable<ResponseBean<ArrayList<BalanceRechangeBean>>> getRechargeList() {
        return send(p -> service().getRechargeList(p[0], p[1]));
    }

    @Override
    public Observable<PayResponse> recharge(String money, String payFor) {
        return send(p -> service().recharge(p[0], p[1]), "money", money, "pay_for", payFor);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
