package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MyMakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.UserAdminsexams;
import com.obdedex.cloud.pro.newcloud.app.bean.MexamsInfosBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.TrianTwoBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetStudentsMsg;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetUserQualBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.MyCertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.SetFileBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 正式考试: 可预约的考试、报名状态、预约与场次、报名信息、证书与证书收件地址、培训子列表。
 * 参数加密放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface FormalExamService {
    /** 可预约的正式考试(is_zt: 我是否已预约) */
    @FormUrlEncoded
    @POST("formalexam/getMexamsInfos")
    Observable<MexamsInfosBean> getMexamsInfos(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 是否已报名缴费: eid; data 0 = 未报名 */
    @FormUrlEncoded
    @POST("formalexam/getMyIde")
    Observable<MyIdeBean> getMyIde(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的预约: eid */
    @FormUrlEncoded
    @POST("formalexam/getMyMakeExams")
    Observable<MyMakeExams> getMyMakeExams(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 考场场次: eid */
    @FormUrlEncoded
    @POST("formalexam/getUserAdminsexams")
    Observable<UserAdminsexams> getUserAdminsexams(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 预约或改约: id(预约号,新预约为空), admin_id(场次或试卷), exam_id, type(0 场次, 1 日期), stime */
    @FormUrlEncoded
    @POST("formalexam/makeExams")
    Observable<MakeExams> makeExams(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 报名信息 */
    @FormUrlEncoded
    @POST("formalexam/getStudentsMsg")
    Observable<GetStudentsMsg> getStudentsMsg(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 保存报名信息: name, id_card, phone, company */
    @FormUrlEncoded
    @POST("formalexam/setStudentsMsg")
    Observable<SuccessBean> setStudentsMsg(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 报考资料是否齐全 */
    @FormUrlEncoded
    @POST("formalexam/getUserQual")
    Observable<GetUserQualBean> getUserQual(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 上传免冠照片: face(base64) */
    @FormUrlEncoded
    @POST("formalexam/setUserFace")
    Observable<SetFileBean> setUserFace(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的证书 */
    @FormUrlEncoded
    @POST("formalexam/getMyCert")
    Observable<MyCertBean> getMyCert(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 证书收件地址 */
    @FormUrlEncoded
    @POST("formalexam/getAddress")
    Observable<GetAddressBean> getAddress(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 保存证书收件地址: id("0" 新建), province, city, area, location, address, name, phone */
    @FormUrlEncoded
    @POST("formalexam/addAddress")
    Observable<SuccessBean> addAddress(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 培训子列表: zid */
    @FormUrlEncoded
    @POST("formalexam/getTrainList")
    Observable<TrianTwoBean> getTrainList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
