package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.OfflineSchool;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 线下课: 列表、机构筛选、详情、收藏、预约、我的线下课与确认完成.
 */
public interface OfflineService {
    /** 线下课列表: page, count, school_id, teacher_id, keyword(均可空) */
    @FormUrlEncoded
    @POST("offline/getList")
    Observable<ResponseBean<ArrayList<CourseOffline>>> getList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 开设线下课的机构(筛选用) */
    @FormUrlEncoded
    @POST("offline/getSchools")
    Observable<ResponseBean<ArrayList<OfflineSchool>>> getSchools(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 线下课详情: course_id */
    @FormUrlEncoded
    @POST("offline/getInfo")
    Observable<ResponseBean<CourseOffline>> getInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 收藏/取消收藏: course_id; 答新的收藏状态(1 已收藏) */
    @FormUrlEncoded
    @POST("offline/collect")
    Observable<ResponseBean<Integer>> collect(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我收藏的线下课: page, count */
    @FormUrlEncoded
    @POST("offline/getCollectList")
    Observable<ResponseBean<ArrayList<CourseOffline>>> getCollectList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 预约线下课: course_id */
    @FormUrlEncoded
    @POST("offline/book")
    Observable<ResponseBean<CourseOffline>> book(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的线下课/线下课管理: status(7 已预约, 9 已完成, 11 未完成约课, 10 已完成约课), page, count */
    @FormUrlEncoded
    @POST("offline/getMyList")
    Observable<ResponseBean<ArrayList<CourseOffline>>> getMyList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 确认完成: order_id */
    @FormUrlEncoded
    @POST("offline/complete")
    Observable<ResponseBean<String>> complete(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
