package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.AdvertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.SearchOrganizationBean;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 首页、启动页的接口。
 * 每个请求把加密后的参数放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface HomeService {
    /** 请求加密密钥(本身不加密) */
    @POST("home/getMcryptKey")
    Observable<ResponseBean<String>> getMcryptKey();

    /** 启动页广告 */
    @FormUrlEncoded
    @POST("home/getLaunchAd")
    Observable<ResponseBean<AdvertBean>> getLaunchAd(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 市场状态:学习人数显示真实值或标记 */
    @FormUrlEncoded
    @POST("home/getMarketStatus")
    Observable<ResponseBean<Integer>> getMarketStatus(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 机构列表:keyword */
    @FormUrlEncoded
    @POST("home/getSchoolList")
    Observable<ResponseBean<ArrayList<SearchOrganizationBean>>> getSchoolList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
