package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseEventInfo;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 课程的接口。
 * 每个请求把加密后的参数放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface CourseService {

    /** 课程活动信息:course_id, course_type */
    @FormUrlEncoded
    @POST("course/getCourseEventInfo")
    Observable<CourseEventInfo> getCourseEventInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
