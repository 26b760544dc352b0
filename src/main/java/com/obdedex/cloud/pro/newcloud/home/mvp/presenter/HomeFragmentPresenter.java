package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 首页. Behaviour comes in a later issue.
 */
@ActivityScope
public class HomeFragmentPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeFragmentPresenter(HomeContract.HomeModel model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }

    public void getMcryptKey() {
        throw new UnsupportedOperationException("not yet");
    }

    public void getHomePolicy(int count, boolean isLoadMore) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getMyIde(String eid) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getMarketStatus() {
        throw new UnsupportedOperationException("not yet");
    }
}
