/*
 * Declares the Retrofit endpoints under owner/ for the signed-in user's profile, the app version
 * check, closing the account, third-party login binding, face binding, bank cards and the
 * withdrawal account. Every method is a form-encoded POST whose only form field is en_params,
 * which carries the already-encoded parameters, and the login token goes in the oauth-token
 * header. Each call answers an RxJava Observable, and Retrofit's RxJava adapter sends the request
 * only when that Observable is subscribed. Reads and the changes that go with them share one
 * response type, so a change answers in the same shape as the matching read.
 */
package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BankBean;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BindLogin;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** "我的"、设置、账号绑定的接口 */
public interface OwnerService {
    /**
     * Reads the signed-in user's profile; it answers the same LoginBean type as setUserInfo here
     * and as login and register in LoginService, so one model holds the user however it was
     * fetched.
     */
    @FormUrlEncoded
    @POST("owner/getUserInfo")
    Observable<ResponseBean<LoginBean>> getUserInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** uname, avatar(base64 图片,可空) */
    @FormUrlEncoded
    @POST("owner/setUserInfo")
    Observable<ResponseBean<LoginBean>> setUserInfo(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 最新版本 {version, url} */
    @FormUrlEncoded
    @POST("owner/getVersion")
    Observable<ResponseBean<Map<String, String>>> getVersion(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /**
     * Answers ResponseBean<Object>, so a caller can rely only on the response envelope and gets no
     * typed payload back.
     */
    @FormUrlEncoded
    @POST("owner/logOff")
    Observable<ResponseBean<Object>> logOff(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /**
     * Reads the current third-party login bindings; loginBind and cancelLoginBind take a type and
     * answer the same BindLogin shape.
     */
    @FormUrlEncoded
    @POST("owner/loginBindInit")
    Observable<ResponseBean<BindLogin>> loginBindInit(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** type, unionid */
    @FormUrlEncoded
    @POST("owner/loginBind")
    Observable<ResponseBean<BindLogin>> loginBind(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** type */
    @FormUrlEncoded
    @POST("owner/cancelLoginBind")
    Observable<ResponseBean<BindLogin>> cancelLoginBind(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 人脸绑定时间,未绑定为空 */
    @FormUrlEncoded
    @POST("owner/getFace")
    Observable<ResponseBean<String>> getFace(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** face(base64 图片) */
    @FormUrlEncoded
    @POST("owner/bindFace")
    Observable<ResponseBean<String>> bindFace(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /**
     * Reads the bound bank cards; addBank and unbindBank answer the same ArrayList<BankBean> type.
     */
    @FormUrlEncoded
    @POST("owner/getBankList")
    Observable<ResponseBean<ArrayList<BankBean>>> getBankList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** card, bank */
    @FormUrlEncoded
    @POST("owner/addBank")
    Observable<ResponseBean<ArrayList<BankBean>>> addBank(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** id */
    @FormUrlEncoded
    @POST("owner/unbindBank")
    Observable<ResponseBean<ArrayList<BankBean>>> unbindBank(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 提现账号,未绑定为空 */
    @FormUrlEncoded
    @POST("owner/getAli")
    Observable<ResponseBean<String>> getAli(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** account, name;account 为空即解绑 */
    @FormUrlEncoded
    @POST("owner/bindAli")
    Observable<ResponseBean<String>> bindAli(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
