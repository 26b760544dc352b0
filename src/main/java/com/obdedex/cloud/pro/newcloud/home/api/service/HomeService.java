package com.obdedex.cloud.pro.newcloud.home.api.service;

import com.obdedex.cloud.pro.newcloud.app.bean.AdvertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.SearchOrganizationBean;
import com.obdedex.cloud.pro.newcloud.app.bean.CategoryListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.HomeDataBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeBean2;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachNewBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * 首页、启动页的接口。
 * 每个请求把加密后的参数放在 en_params 里,登录令牌放在 oauth-token 头里。
 */
public interface HomeService {
    /** 请求加密密钥(本身不加密) */
    @POST("home/getMcryptKey")
    Observable<ResponseBean<String>> getMcryptKey();

    /** 启动页广告 */
    @FormUrlEncoded
    @POST("home/getLaunchAd")
    Observable<ResponseBean<AdvertBean>> getLaunchAd(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 市场状态:学习人数显示真实值或标记 */
    @FormUrlEncoded
    @POST("home/getMarketStatus")
    Observable<ResponseBean<Integer>> getMarketStatus(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 机构列表:keyword */
    @FormUrlEncoded
    @POST("home/getSchoolList")
    Observable<ResponseBean<ArrayList<SearchOrganizationBean>>> getSchoolList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 首页各栏(轮播、分类、直播、推荐/最新课程、线下课、讲师、机构、资讯) */
    @FormUrlEncoded
    @POST("home/getHomeData")
    Observable<ResponseBean<HomeDataBean>> getHomeData(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 首页培训项目列表 */
    @FormUrlEncoded
    @POST("home/getHomeTrain")
    Observable<HomeBean2> getHomeTrain(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 首页政策:page, count */
    @FormUrlEncoded
    @POST("home/getHomePolicy")
    Observable<HomePolicyBean> getHomePolicy(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 公告:type(3/4) */
    @FormUrlEncoded
    @POST("home/getNotices")
    Observable<HomePolicyBean> getNotices(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 是否已报名:eid(data 1 已报名 / 0 未报名) */
    @FormUrlEncoded
    @POST("home/getMyIde")
    Observable<MyIdeBean> getMyIde(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 培训专区的课程:zid, type(1 点播 / 2 直播 / 5 班级), cate_id, order, free, charge(可试听), vip_level(会员), page, count */
    @FormUrlEncoded
    @POST("home/videoListFromZid")
    Observable<CourseListBean> videoListFromZid(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 培训专区的子分类:zid */
    @FormUrlEncoded
    @POST("home/getCategoryList")
    Observable<CategoryListBean> getCategoryList(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 课程分类(data 为分类列表) */
    @FormUrlEncoded
    @POST("home/getCourseCategory")
    Observable<CommonCategory> getCourseCategory(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 团体报名:company, contact, phone, num */
    @FormUrlEncoded
    @POST("home/signUpTeam")
    Observable<SuccessBean> signUpTeam(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 搜索课程:keyword */
    @FormUrlEncoded
    @POST("home/sreachCourse")
    Observable<SreachNewBean> sreachCourse(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);

    /** 搜索讲师:keyword */
    @FormUrlEncoded
    @POST("home/sreachTeacher")
    Observable<SreachTeacherBean> sreachTeacher(@Field("en_params") String en_params, @Header("oauth-token") String oauth_token);
}
