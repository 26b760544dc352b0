package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageComment;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageLetter;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageSystem;
import com.obdedex.cloud.pro.newcloud.app.bean.money.MoneyDetail;
import com.obdedex.cloud.pro.newcloud.app.bean.note.Note;
import com.obdedex.cloud.pro.newcloud.app.bean.note.NoteComment;
import com.obdedex.cloud.pro.newcloud.app.bean.order.Order;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecord;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** "我的"页面: 发票、收货地址、订单、优惠券、笔记、学习记录、钱包、消息 */
public interface UserService {
    /** 我的发票 {title, amount, ctime, status} */
    @FormUrlEncoded
    @POST("user/getInvoiceList")
    Observable<ResponseBean<ArrayList<Map<String, String>>>> getInvoiceList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的订单: kind (goods / signup / vip / recharge), status (-1 全部, 0 待支付, 1 已完成) */
    @FormUrlEncoded
    @POST("user/getOrderList")
    Observable<ResponseBean<ArrayList<Order>>> getOrderList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的优惠券 (is_use: 0 可用, 1 已使用, 2 已过期) */
    @FormUrlEncoded
    @POST("user/getCoupon")
    Observable<OwnerCouponBean> getCoupon(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我的笔记 */
    @FormUrlEncoded
    @POST("user/getNoteList")
    Observable<ResponseBean<ArrayList<Note>>> getNoteList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 笔记的评论: note_id */
    @FormUrlEncoded
    @POST("user/getNoteComments")
    Observable<ResponseBean<ArrayList<NoteComment>>> getNoteComments(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 评论笔记: note_id, content */
    @FormUrlEncoded
    @POST("user/addNoteComment")
    Observable<ResponseBean<Object>> addNoteComment(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 学习记录与学习时长: days (0 全部, 3 近三天, -3 三天以前) */
    @FormUrlEncoded
    @POST("user/getStudyRecord")
    Observable<StudyRecord> getStudyRecord(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 删除学习记录: ids (逗号分隔) */
    @FormUrlEncoded
    @POST("user/deleteStudyRecord")
    Observable<ResponseBean<Object>> deleteStudyRecord(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 可提现收入与余额 {commission, balance} */
    @FormUrlEncoded
    @POST("user/getCommission")
    Observable<ResponseBean<Map<String, String>>> getCommission(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 提现: amount, to (balance / bank), card_id */
    @FormUrlEncoded
    @POST("user/withdraw")
    Observable<ResponseBean<Map<String, String>>> withdraw(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 余额与积分明细 */
    @FormUrlEncoded
    @POST("user/getMoneyDetails")
    Observable<ResponseBean<ArrayList<MoneyDetail>>> getMoneyDetails(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 私信会话 */
    @FormUrlEncoded
    @POST("user/getLetters")
    Observable<ResponseBean<ArrayList<MessageLetter>>> getLetters(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 系统消息 */
    @FormUrlEncoded
    @POST("user/getSystemMessages")
    Observable<ResponseBean<ArrayList<MessageSystem>>> getSystemMessages(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 私信聊天记录: id, page (1 最新, 2 更早...) */
    @FormUrlEncoded
    @POST("user/getChat")
    Observable<ResponseBean<ArrayList<MessageLetter.LastMessageBean>>> getChat(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 发私信: id, content */
    @FormUrlEncoded
    @POST("user/sendLetter")
    Observable<ResponseBean<Object>> sendLetter(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 我收到的评论 */
    @FormUrlEncoded
    @POST("user/getCommentMessages")
    Observable<ResponseBean<ArrayList<MessageComment>>> getCommentMessages(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 回复评论: id, content */
    @FormUrlEncoded
    @POST("user/replyComment")
    Observable<ResponseBean<Object>> replyComment(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 机构入驻: 我的申请 {status (-1 未申请, 0 审核中, 1 通过, 2 驳回), reason, school, cates} */
    @FormUrlEncoded
    @POST("user/getOrganizationApply")
    Observable<ResponseBean<Map<String, Object>>> getOrganizationApply(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 提交机构入驻申请: category, name, identity, phone, address, location, reason, intro */
    @FormUrlEncoded
    @POST("user/applyOrganization")
    Observable<ResponseBean<Object>> applyOrganization(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 收货地址列表 */
    @FormUrlEncoded
    @POST("user/getAddressList")
    Observable<ResponseBean<ArrayList<GetAddressBean.DataBean>>> getAddressList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** name, phone, province, city, area, location, address, is_default */
    @FormUrlEncoded
    @POST("user/addAddress")
    Observable<ResponseBean<GetAddressBean.DataBean>> addAddress(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
