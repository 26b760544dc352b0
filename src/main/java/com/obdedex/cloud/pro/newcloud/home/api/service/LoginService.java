package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.login.UserGroupBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 登录、注册、找回密码的接口。
 * 每个请求把加密后的参数放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface LoginService {
    /** 登录:uname, upwd */
    @FormUrlEncoded
    @POST("login/login")
    Observable<ResponseBean<LoginBean>> login(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 发验证码:phone, area, type(register 注册 / reset 找回密码) */
    @FormUrlEncoded
    @POST("login/sendCode")
    Observable<ResponseBean<Object>> sendCode(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 注册时可选的身份(用户组) */
    @FormUrlEncoded
    @POST("login/getUserGroup")
    Observable<ResponseBean<List<UserGroupBean.DataBean>>> getUserGroup(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 注册并登录:phone + code,或 email;uname, upwd, user_group(身份) */
    @FormUrlEncoded
    @POST("login/register")
    Observable<ResponseBean<LoginBean>> register(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 找回密码,核对验证码:phone, code */
    @FormUrlEncoded
    @POST("login/checkCode")
    Observable<ResponseBean<Object>> checkCode(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 设置新密码:upwd,找回时带 phone, code(不带时改登录用户的密码) */
    @FormUrlEncoded
    @POST("login/setPassword")
    Observable<ResponseBean<Object>> setPassword(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 发重置密码邮件:email */
    @FormUrlEncoded
    @POST("login/sendResetMail")
    Observable<ResponseBean<Object>> sendResetMail(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 意见反馈:content, tel */
    @FormUrlEncoded
    @POST("login/feedback")
    Observable<ResponseBean<Object>> feedback(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
