package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.group.Group;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupMember;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupTheme;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 小组的接口。每个请求把加密后的参数放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface GroupService {
    /** 小组列表:page, count */
    @FormUrlEncoded
    @POST("group/getGroupList")
    Observable<ResponseBean<ArrayList<Group>>> getGroupList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 小组成员:group_id, status(1 成员, 0 申请中) */
    @FormUrlEncoded
    @POST("group/getGroupMembers")
    Observable<ResponseBean<ArrayList<GroupMember>>> getGroupMembers(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 话题列表:group_id(空为全部小组) */
    @FormUrlEncoded
    @POST("group/getTopicList")
    Observable<ResponseBean<ArrayList<GroupTheme>>> getTopicList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
