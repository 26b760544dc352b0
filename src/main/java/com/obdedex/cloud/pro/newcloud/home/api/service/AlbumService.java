package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumDetailBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.ExamResultBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.GetExamHomeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeIdBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SubmitExamsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.AfterClassSubmitBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamRankUser;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 专辑、顺序练习和考试的接口。
 * 每个请求把加密后的参数放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface AlbumService {

    /** 顺序练习的题目 id 列表:eid */
    @FormUrlEncoded
    @POST("album/getOrderPracticeId")
    Observable<OrderPracticeIdBean> getOrderPracticeId(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 按 id 取练习题目:ids(逗号分隔) */
    @FormUrlEncoded
    @POST("album/getOrderPracticeTopic")
    Observable<OrderPracticeTopicBean> getOrderPracticeTopic(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 提交一道练习题:eid, sid, id, is_right, content */
    @FormUrlEncoded
    @POST("album/addOrderPracticeTopic")
    Observable<SuccessBean> addOrderPracticeTopic(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 取试卷:paper_id, exams_type */
    @FormUrlEncoded
    @POST("album/getExamHome")
    Observable<GetExamHomeBean> getExamHome(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 考试结果:paper_id, exams_users_id */
    @FormUrlEncoded
    @POST("album/getExamResult")
    Observable<ExamResultBean> getExamResult(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 交卷:paper_id, user_answer, anser_time, exams_type, paper_options_id */
    @FormUrlEncoded
    @POST("album/postExamHome")
    Observable<SubmitExamsBean> postExamHome(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 课后练习交卷:course_hour_id, user_answer, anser_time */
    @FormUrlEncoded
    @POST("album/postAfterClassExam")
    Observable<AfterClassSubmitBean> postAfterClassExam(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 课后练习题目:course_hour_id */
    @FormUrlEncoded
    @POST("album/getAfterClassTopic")
    Observable<OrderPracticeTopicBean> getAfterClassTopic(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 考试排名:paper_id */
    @FormUrlEncoded
    @POST("album/getExamRank")
    Observable<ExamRankUser> getExamRank(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 专辑列表:orderBy, cateId, page, count */
    @FormUrlEncoded
    @POST("album/getAlbumList")
    Observable<AlbumListBean> getAlbumList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 专辑详情:id */
    @FormUrlEncoded
    @POST("album/getAlbumInfo")
    Observable<AlbumDetailBean> getAlbumInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 收藏的专辑:page, count */
    @FormUrlEncoded
    @POST("album/getAlbumCollectList")
    Observable<AlbumListBean> getAlbumCollectList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的专辑:page, count */
    @FormUrlEncoded
    @POST("album/getMyAlbumList")
    Observable<AlbumListBean> getMyAlbumList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
