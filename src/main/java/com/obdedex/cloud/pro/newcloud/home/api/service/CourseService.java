package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.jess.arms.base.bean.DataBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.BargainInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseEventInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;

import java.util.ArrayList;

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

    /** 课程列表:cate_id(空 = 全部), order(best/new), keyword, page, count */
    @FormUrlEncoded
    @POST("course/getCourseList")
    Observable<ResponseBean<ArrayList<CourseOnline>>> getCourseList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 课程详情(讲师、章节、是否收藏/已购):id, type */
    @FormUrlEncoded
    @POST("course/getCourseInfo")
    Observable<ResponseBean<CourseOnline>> getCourseInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 课程的评价/笔记/提问:course_id, kind(review/note/question), page, count */
    @FormUrlEncoded
    @POST("course/getCommentList")
    Observable<ResponseBean<ArrayList<CommentBean>>> getCommentList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 提问:course_id, content */
    @FormUrlEncoded
    @POST("course/addQuestion")
    Observable<DataBean> addQuestion(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 加入拼团:course_id, group_id */
    @FormUrlEncoded
    @POST("course/joinGroup")
    Observable<DataBean> joinGroup(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的砍价(好友帮砍的记录):course_id */
    @FormUrlEncoded
    @POST("course/getBargainInfo")
    Observable<ResponseBean<BargainInfo>> getBargainInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
