package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.order.Order;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** "我的"页面: 发票、收货地址、订单、优惠券、笔记、学习记录、钱包、消息 */
public interface UserService {
    /** 我的发票 {title, amount, ctime, status} */
    @FormUrlEncoded
    @POST("user/getInvoiceList")
    Observable<ResponseBean<ArrayList<Map<String, String>>>> getInvoiceList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的订单: kind (goods / signup / vip / recharge), status (-1 全部, 0 待支付, 1 已完成) */
    @FormUrlEncoded
    @POST("user/getOrderList")
    Observable<ResponseBean<ArrayList<Order>>> getOrderList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的优惠券 (is_use: 0 可用, 1 已使用, 2 已过期) */
    @FormUrlEncoded
    @POST("user/getCoupon")
    Observable<OwnerCouponBean> getCoupon(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 收货地址列表 */
    @FormUrlEncoded
    @POST("user/getAddressList")
    Observable<ResponseBean<ArrayList<GetAddressBean.DataBean>>> getAddressList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** name, phone, province, city, area, location, address, is_default */
    @FormUrlEncoded
    @POST("user/addAddress")
    Observable<ResponseBean<GetAddressBean.DataBean>> addAddress(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
