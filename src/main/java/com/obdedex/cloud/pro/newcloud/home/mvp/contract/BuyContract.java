/*
 * Declares the purchase contract: a View whose callbacks all default to no-ops, a CourseCardView
 * for redeeming cards, and one Model. Model calls return either bare beans (TrianTwoBean,
 * GetPriceBean, OwnerCouponBean, PayResponse) or payloads wrapped in ResponseBean, so callers
 * unwrap the two shapes differently. The four methods that return PayResponse (getBuyVip,
 * payOrder, buyVip, recharge) give the type that showPayResult and showBuyVip accept.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.GetPriceBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.member.Member;
import com.obdedex.cloud.pro.newcloud.app.bean.member.VipUser;
import com.obdedex.cloud.pro.newcloud.app.bean.money.BalanceRechangeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.coupon.CouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.TrianTwoBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 购买、报名缴费、培训子列表; 课程卡、充值卡.
 */
public interface BuyContract {
    interface View extends IView {
        default void showPrice(GetPriceBean priceBean) {
        }

        default void showPayView(ArrayList<String> payTypes) {
        }

        default void showUserAccount(UserAccount userAccount) {
        }

        default void showPayResult(PayResponse payResponse) {
        }

        default void showBuyVip(PayResponse payResponse) {
        }

        /**
         * There are two overloads named showCoupon, and Java picks one by argument type. The list
         * form fits getCouponList and the OwnerCouponBean form fits getCoupon.
         */
        default void showCoupon(ArrayList<CouponBean> couponBeans) {
        }

        default void showCoupon(OwnerCouponBean ownerCouponBean) {
        }

        /**
         * This is a callback, not a query: it receives the TrianTwoBean that Model.getTrainList
         * produces.
         */
        default void getTrainList(TrianTwoBean trianTwoBean) {
        }

        /** 会员等级 */
        default void showVipList(ArrayList<Member> members) {
        }

        /** 最新会员 */
        default void showVipUsers(ArrayList<VipUser> users) {
        }

        /** 充值档位 */
        default void showRechargeList(ArrayList<BalanceRechangeBean> list) {
        }
    }

    /** 课程卡、充值卡 */
    interface CourseCardView extends IView {
        /** 学习卡有效:code 卡号,amount 面值 */
        default void showCard(CouponBean card) {
        }

        /** 充值卡已充入余额 */
        default void showRecharged(UserAccount account) {
        }
    }

    interface Model extends IModel {
        /** 培训子列表 */
        Observable<TrianTwoBean> getTrainList(String zid);

        Observable<GetPriceBean> getPrice(String eid);

        Observable<OwnerCouponBean> getCoupon();

        Observable<PayResponse> getBuyVip(String eid, String payFor, String codes);

        Observable<ResponseBean<UserAccount>> getUserAccount();

        /**
         * type selects which pay-type list comes back; the ArrayList of String fits showPayView.
         */
        Observable<ResponseBean<ArrayList<String>>> getPayTypes(String type);

        /**
         * price is passed as a String, as are the amounts in payOrder and recharge.
         */
        Observable<ResponseBean<ArrayList<CouponBean>>> getCouponList(String price);

        /**
         * All seven parameters are Strings, so swapping two still compiles; keep call sites in
         * exactly this order.
         */
        Observable<PayResponse> payOrder(String type, String id, String title, String price, String payFor, String coupon, String card);

        /**
         * useCourseCard yields a CouponBean for CourseCardView.showCard, and useRechargeCard
         * yields a UserAccount for showRecharged.
         */
        Observable<ResponseBean<CouponBean>> useCourseCard(String card);

        Observable<ResponseBean<UserAccount>> useRechargeCard(String card);

        Observable<ResponseBean<ArrayList<Member>>> getVipList();

        Observable<ResponseBean<ArrayList<VipUser>>> getVipUsers();

        /**
         * num is the only int parameter; vipId, period and payFor are Strings.
         */
        Observable<PayResponse> buyVip(String vipId, String period, int num, String payFor);

        Observable<ResponseBean<ArrayList<BalanceRechangeBean>>> getRechargeList();

        Observable<PayResponse> recharge(String money, String payFor);
    }
}
