package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.GetPriceBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.coupon.CouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.member.Member;
import com.obdedex.cloud.pro.newcloud.app.bean.member.VipUser;
import com.obdedex.cloud.pro.newcloud.app.bean.money.BalanceRechangeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 购买、报名缴费、会员、充值、学习卡与充值卡的接口。参数加密放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface BuyService {
    /** 报名价格与可用优惠券:eid */
    @FormUrlEncoded
    @POST("buy/getPrice")
    Observable<GetPriceBean> getPrice(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的优惠券 */
    @FormUrlEncoded
    @POST("buy/getCoupon")
    Observable<OwnerCouponBean> getCoupon(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 报名缴费下单:eid, pay_for (alipay/wxpay), codes (逗号分隔的优惠券) */
    @FormUrlEncoded
    @POST("buy/getBuyVip")
    Observable<PayResponse> getBuyVip(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的账户:余额、积分、会员 */
    @FormUrlEncoded
    @POST("buy/getUserAccount")
    Observable<ResponseBean<UserAccount>> getUserAccount(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 可用的支付方式 */
    @FormUrlEncoded
    @POST("buy/getPayTypes")
    Observable<ResponseBean<ArrayList<String>>> getPayTypes(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 可用于该价格的优惠券:price */
    @FormUrlEncoded
    @POST("buy/getCouponList")
    Observable<ResponseBean<ArrayList<CouponBean>>> getCouponList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 购买课程或套餐:type, id, title, price, pay_for (balance/alipay/wxpay), coupon, card */
    @FormUrlEncoded
    @POST("buy/payOrder")
    Observable<PayResponse> payOrder(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 查询学习卡:card */
    @FormUrlEncoded
    @POST("buy/useCourseCard")
    Observable<ResponseBean<CouponBean>> useCourseCard(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 充值卡充值:card */
    @FormUrlEncoded
    @POST("buy/useRechargeCard")
    Observable<ResponseBean<UserAccount>> useRechargeCard(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 会员等级 */
    @FormUrlEncoded
    @POST("buy/getVipList")
    Observable<ResponseBean<ArrayList<Member>>> getVipList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 最新会员 */
    @FormUrlEncoded
    @POST("buy/getVipUsers")
    Observable<ResponseBean<ArrayList<VipUser>>> getVipUsers(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 开通会员:vip_id, period (month/year), num, pay_for (balance/alipay/wxpay) */
    @FormUrlEncoded
    @POST("buy/buyVip")
    Observable<PayResponse> buyVip(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 充值档位 */
    @FormUrlEncoded
    @POST("buy/getRechargeList")
    Observable<ResponseBean<ArrayList<BalanceRechangeBean>>> getRechargeList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 余额充值下单:money, pay_for (alipay/wxpay) */
    @FormUrlEncoded
    @POST("buy/recharge")
    Observable<PayResponse> recharge(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
