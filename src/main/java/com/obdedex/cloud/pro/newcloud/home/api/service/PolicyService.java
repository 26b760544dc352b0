package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.PolicyDetailsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicyClassBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicySreachBean;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 政策: 分类、分类下的列表、搜索与文章.
 */
public interface PolicyService {
    /** 政策分类 */
    @FormUrlEncoded
    @POST("policy/getClasses")
    Observable<ResponseBean<ArrayList<CommonCategory>>> getClasses(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 某分类的政策: cate_id, type, page, count */
    @FormUrlEncoded
    @POST("policy/getList")
    Observable<PolicyClassBean> getList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 搜索政策: keyword, cate_id */
    @FormUrlEncoded
    @POST("policy/search")
    Observable<PolicySreachBean> search(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 政策文章: id */
    @FormUrlEncoded
    @POST("policy/getInfo")
    Observable<PolicyDetailsBean> getInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
