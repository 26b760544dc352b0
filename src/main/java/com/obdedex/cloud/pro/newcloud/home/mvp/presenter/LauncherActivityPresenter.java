/*
 * Loads the launch-screen advert with two chained requests. The key request (getMcryptKey) runs
 * first, and only when it emits does flatMap start the advert request. The advert result is then
 * handed to showAd.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.AdvertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 启动页:取请求密钥,再取启动广告
 */
@ActivityScope
public class LauncherActivityPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.LauncherView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LauncherActivityPresenter(HomeContract.HomeModel model, HomeContract.LauncherView rootView) {
        super(model, rootView);
    }

    public void getLaunchAd() {
        // The key value itself is ignored here, because flatMap only enforces the order. If the
        // key request fails, the advert is never requested, the error goes to RxErrorHandler, and
        // showAd is not called.
        mModel.getMcryptKey()
                .flatMap(key -> mModel.getLaunchAd())
                .compose(this.<ResponseBean<AdvertBean>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<AdvertBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<AdvertBean> bean) {
                        // showAd is called for every answer that arrives, with null when code is
                        // not 1, so the view gets null for a refused advert.
                        mRootView.showAd(bean.getCode() == 1 ? bean.getData() : null);
                    }
                });
    }
}
