package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamLevel;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.TestClassify;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * "更多"页的在线测试、文库、问答接口。每个请求把加密后的参数放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface MoreService {
    /** 在线测试分类 */
    @FormUrlEncoded
    @POST("more/getTestClassify")
    Observable<ResponseBean<ArrayList<TestClassify>>> getTestClassify(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 试卷难度 */
    @FormUrlEncoded
    @POST("more/getExamLevels")
    Observable<ResponseBean<ArrayList<ExamLevel>>> getExamLevels(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 试卷列表:cate_id, level(空为全部) */
    @FormUrlEncoded
    @POST("more/getExamList")
    Observable<ResponseBean<ArrayList<Exam>>> getExamList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 文库文章:page, count */
    @FormUrlEncoded
    @POST("more/getArticleList")
    Observable<ResponseBean<ArrayList<HomePolicyBean.DataBean>>> getArticleList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 问答列表:page, count */
    @FormUrlEncoded
    @POST("more/getQuestionList")
    Observable<ResponseBean<ArrayList<CommentBean>>> getQuestionList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 提问:content(要登录) */
    @FormUrlEncoded
    @POST("more/addQuestion")
    Observable<ResponseBean<CommentBean>> addQuestion(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
