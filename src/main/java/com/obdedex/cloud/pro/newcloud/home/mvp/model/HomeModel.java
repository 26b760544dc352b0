package com.obdedex.cloud.pro.newcloud.home.mvp.model;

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
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
