package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.jess.arms.base.bean.DataBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 直播课的接口。
 * 每个请求把加密后的参数放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface LiveService {

    /** 收藏/取消收藏:type, sctype, source_id */
    @FormUrlEncoded
    @POST("live/collectCourse")
    Observable<DataBean> collectCourse(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 直播课列表:page, count */
    @FormUrlEncoded
    @POST("live/getLiveList")
    Observable<ResponseBean<ArrayList<CourseOnline>>> getLiveList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
