/*
 * Builds the requests behind the home page, launch screen, course lists, policy and notice lists,
 * search and team sign-up as RxJava Observables. Most methods give send a lambda that calls
 * HomeService, followed by alternating field names and values. getUserInfo calls OwnerService, and
 * getMcryptKey bypasses send and delegates to MApplication. getHomeData is the only method that
 * reshapes its reply: it unwraps the data and copies the status code and message onto it.
 * onDestroy clears the injected fields and must be the last call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import com.obdedex.cloud.pro.newcloud.home.api.service.OwnerService;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;

import com.obdedex.cloud.pro.newcloud.app.MApplication;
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
import com.obdedex.cloud.pro.newcloud.home.api.service.HomeService;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 首页、课程列表、"我的"页、启动页.
 */
@ActivityScope
public class HomeModel extends RequestModel implements HomeContract.HomeModel {
    /**
     * Filled by Dagger field injection after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up HomeService on each call; it is used only inside the lambdas given to send.
     */
    private HomeService service() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class);
    }

    @Override
    public Observable<String> getMcryptKey() {
        // Does not use send; it hands the repository manager to the static
        // MApplication.getMcryptKey and returns that Observable unchanged.
        return MApplication.getMcryptKey(mRepositoryManager);
    }

    @Override
    public Observable<ResponseBean<AdvertBean>> getLaunchAd() {
        return send((p, t) -> service().getLaunchAd(p, t));
    }

    @Override
    public Observable<ResponseBean<Integer>> getMarketStatus() {
        return send((p, t) -> service().getMarketStatus(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<SearchOrganizationBean>>> getSchoolList(String keyword) {
        return send((p, t) -> service().getSchoolList(p, t), "keyword", keyword);
    }

    @Override
    public Observable<ResponseBean<LoginBean>> getUserInfo() {
        // User info is served by OwnerService rather than HomeService, so the service is obtained
        // inline.
        return send((p, t) -> mRepositoryManager.obtainRetrofitService(OwnerService.class).getUserInfo(p, t));
    }

    @Override
    public Observable<HomeDataBean> getHomeData() {
        // Turns the wrapped reply into a bare HomeDataBean, so subscribers read the status and the
        // content from one object.
        return send((p, t) -> service().getHomeData(p, t)).map(bean -> {
            // RxJava 2 map may not return null, so a missing data field becomes an empty
            // HomeDataBean instead of an error in the stream.
            HomeDataBean data = bean.getData() != null ? bean.getData() : new HomeDataBean();
            // Code and message are copied onto the data object so the caller can still tell
            // success from failure after unwrapping; with empty data, only these two fields carry
            // information.
            data.setCode(bean.getCode());
            data.setMsg(bean.getMsg());
            return data;
        });
    }

    @Override
    public Observable<HomeBean2> getHomeTrain() {
        return send((p, t) -> service().getHomeTrain(p, t));
    }

    @Override
    public Observable<HomePolicyBean> getHomePolicy(int page, int count) {
        return send((p, t) -> service().getHomePolicy(p, t), "page", page, "count", count);
    }

    @Override
    public Observable<HomePolicyBean> getNotices(int type) {
        return send((p, t) -> service().getNotices(p, t), "type", type);
    }

    @Override
    public Observable<MyIdeBean> getMyIde(String eid) {
        return send((p, t) -> service().getMyIde(p, t), "eid", eid);
    }

    @Override
    public Observable<CourseListBean> videoListFromZid(String zid, int type, String cate_id, String order, int free, int charge, int vip_level, int page, int count) {
        // Sends nine fields; free, charge and vip_level are ints passed next to string filters,
        // and all values are forwarded without defaults.
        return send((p, t) -> service().videoListFromZid(p, t), "zid", zid, "type", type, "cate_id", cate_id, "order", order,
                "free", free, "charge", charge, "vip_level", vip_level, "page", page, "count", count);
    }

    @Override
    public Observable<CategoryListBean> getCategoryList(String zid) {
        return send((p, t) -> service().getCategoryList(p, t), "zid", zid);
    }

    @Override
    public Observable<CommonCategory> getCourseCategory() {
        return send((p, t) -> service().getCourseCategory(p, t));
    }

    @Override
    public Observable<SuccessBean> signUpTeam(String company, String contact, String phone, String num) {
        // All four sign-up fields, including the head count num, are sent as strings exactly as
        // entered.
        return send((p, t) -> service().signUpTeam(p, t), "company", company, "contact", contact, "phone", phone, "num", num);
    }

    @Override
    public Observable<SreachNewBean> sreachCourse(String keyword) {
        // Course and teacher search each send only keyword; the endpoint names keep the spelling
        // sreach.
        return send((p, t) -> service().sreachCourse(p, t), "keyword", keyword);
    }

    @Override
    public Observable<SreachTeacherBean> sreachTeacher(String keyword) {
        return send((p, t) -> service().sreachTeacher(p, t), "keyword", keyword);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before dropping the injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
