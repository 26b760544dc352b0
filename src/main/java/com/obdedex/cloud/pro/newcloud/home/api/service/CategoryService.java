package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import io.reactivex.Observable;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 分类的接口。
 * 取分类不带参数,只在 oauth-token 头里带登录令牌(表单请求至少要有一个字段,所以这里不用表单)。
 */
public interface CategoryService {

    /** 专辑分类(没有参数,只带令牌) */
    @POST("category/getAlbumCategory")
    Observable<CommonCategory> getAlbumCategory(@Header("oauth-token") String oauth_token);
}
