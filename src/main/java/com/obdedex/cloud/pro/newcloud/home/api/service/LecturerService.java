package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 讲师: 列表与详情.
 */
public interface LecturerService {
    /** 讲师列表: page, count */
    @FormUrlEncoded
    @POST("lecturer/getList")
    Observable<SreachTeacherBean> getList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 讲师详情: id */
    @FormUrlEncoded
    @POST("lecturer/getInfo")
    Observable<ResponseBean<Teacher>> getInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
