package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.PolicyDetailsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 资讯: 列表与文章.
 */
public interface NewsService {
    /** 资讯列表: page, count */
    @FormUrlEncoded
    @POST("news/getList")
    Observable<HomePolicyBean> getList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 资讯文章: id */
    @FormUrlEncoded
    @POST("news/getInfo")
    Observable<PolicyDetailsBean> getInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
