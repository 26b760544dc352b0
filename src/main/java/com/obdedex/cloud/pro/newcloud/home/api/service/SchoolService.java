package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 机构: 列表与详情.
 */
public interface SchoolService {
    /** 机构列表: page, count, keyword */
    @FormUrlEncoded
    @POST("school/getList")
    Observable<ResponseBean<ArrayList<Organization>>> getList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 机构详情: id */
    @FormUrlEncoded
    @POST("school/getInfo")
    Observable<ResponseBean<Organization>> getInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
