package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;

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
}
