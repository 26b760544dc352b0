package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ExamsLog2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.PracticeNotesBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 练习与考试: 入口列表、分类、考试记录、练习记录、收藏的试题。
 */
public interface ExamService {
    /** 更多页推荐的练习/考试 */
    @FormUrlEncoded
    @POST("exam/getMnExam")
    Observable<MnExam> getMnExam(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 练习/考试分类(每类的练习 sid、模拟卷 pid、正式卷 zpid、及格分) */
    @FormUrlEncoded
    @POST("exam/getMnExam2")
    Observable<MnExam2Bean> getMnExam2(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的考试记录:type, eid, pid, zpid, page, count */
    @FormUrlEncoded
    @POST("exam/getExamOwner")
    Observable<ExamsLog2Bean> getExamOwner(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 删除一条考试记录:id */
    @FormUrlEncoded
    @POST("exam/deleteExamRecord")
    Observable<ResponseBean<Object>> deleteExamRecord(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的练习记录(按分类) */
    @FormUrlEncoded
    @POST("exam/getPracticeOwner")
    Observable<PracticeNotesBean> getPracticeOwner(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我收藏的试题:page, count */
    @FormUrlEncoded
    @POST("exam/getExamCollect")
    Observable<ResponseBean<List<Exam>>> getExamCollect(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
