package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.MallCommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 积分商城的接口。参数加密放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface MallService {
    /** 商品分类 */
    @FormUrlEncoded
    @POST("mall/getCategory")
    Observable<ResponseBean<ArrayList<Mall>>> getCategory(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 商品列表:cate_id (空为全部), page, count */
    @FormUrlEncoded
    @POST("mall/getGoodsList")
    Observable<ResponseBean<ArrayList<Mall>>> getGoodsList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 兑换排行 */
    @FormUrlEncoded
    @POST("mall/getGoodsRank")
    Observable<ResponseBean<ArrayList<Mall>>> getGoodsRank(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 商品详情:id */
    @FormUrlEncoded
    @POST("mall/getGoodsInfo")
    Observable<ResponseBean<Mall>> getGoodsInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 商品评价:id */
    @FormUrlEncoded
    @POST("mall/getGoodsComment")
    Observable<ResponseBean<ArrayList<MallCommentBean>>> getGoodsComment(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的积分与余额 */
    @FormUrlEncoded
    @POST("mall/getAccount")
    Observable<ResponseBean<UserAccount>> getAccount(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 购买或兑换:id, num, address, pay_for (credit/alipay/wxpay) */
    @FormUrlEncoded
    @POST("mall/buyGoods")
    Observable<PayResponse> buyGoods(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
