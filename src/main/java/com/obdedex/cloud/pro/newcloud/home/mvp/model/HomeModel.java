package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import com.obdedex.cloud.pro.newcloud.home.api.service.OwnerService;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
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
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.HomeService;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 首页、课程列表、"我的"页、启动页.
 */
@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.HomeModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private HomeService service() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class);
    }

    @Override
    public Observable<String> getMcryptKey() {
        return MApplication.getMcryptKey(mRepositoryManager);
    }

    @Override
    public Observable<ResponseBean<AdvertBean>> getLaunchAd() {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock ->
                service().getLaunchAd(M.getEncryptData(lock, M.getMapString()), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Integer>> getMarketStatus() {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock ->
                service().getMarketStatus(M.getEncryptData(lock, M.getMapString()), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<ArrayList<SearchOrganizationBean>>> getSchoolList(String keyword) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock ->
                service().getSchoolList(M.getEncryptData(lock, M.getMapString("keyword", keyword)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<LoginBean>> getUserInfo() {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> mRepositoryManager.obtainRetrofitService(OwnerService.class)
                .getUserInfo(M.getEncryptData(lock, M.getMapString()), Utils.getAouthToken(mApplication)));
    }

    private String en(String lock, Object... keyValues) {
        return M.getEncryptData(lock, M.getMapString(keyValues));
    }

    private String token() {
        return Utils.getAouthToken(mApplication);
    }

    @Override
    public Observable<HomeDataBean> getHomeData() {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().getHomeData(en(lock), token())).map(bean -> {
            HomeDataBean data = bean.getData() != null ? bean.getData() : new HomeDataBean();
            data.setCode(bean.getCode());
            data.setMsg(bean.getMsg());
            return data;
        });
    }

    @Override
    public Observable<HomeBean2> getHomeTrain() {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().getHomeTrain(en(lock), token()));
    }

    @Override
    public Observable<HomePolicyBean> getHomePolicy(int page, int count) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().getHomePolicy(en(lock, "page", page, "count", count), token()));
    }

    @Override
    public Observable<HomePolicyBean> getNotices(int type) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().getNotices(en(lock, "type", type), token()));
    }

    @Override
    public Observable<MyIdeBean> getMyIde(String eid) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().getMyIde(en(lock, "eid", eid), token()));
    }

    @Override
    public Observable<CourseListBean> videoListFromZid(String zid, int page, int count) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().videoListFromZid(en(lock, "zid", zid, "page", page, "count", count), token()));
    }

    @Override
    public Observable<CategoryListBean> getCategoryList(String zid) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().getCategoryList(en(lock, "zid", zid), token()));
    }

    @Override
    public Observable<CommonCategory> getCourseCategory() {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().getCourseCategory(en(lock), token()));
    }

    @Override
    public Observable<SuccessBean> signUpTeam(String company, String contact, String phone, String num) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().signUpTeam(en(lock, "company", company, "contact", contact, "phone", phone, "num", num), token()));
    }

    @Override
    public Observable<SreachNewBean> sreachCourse(String keyword) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().sreachCourse(en(lock, "keyword", keyword), token()));
    }

    @Override
    public Observable<SreachTeacherBean> sreachTeacher(String keyword) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> service().sreachTeacher(en(lock, "keyword", keyword), token()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
