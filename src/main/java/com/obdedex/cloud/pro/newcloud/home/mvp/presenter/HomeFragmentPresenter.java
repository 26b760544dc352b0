package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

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

    /** 取新的请求加密密钥(存入 MApplication) */
    public void getMcryptKey() {
        mModel.getMcryptKey()
                .compose(this.<String>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String lock) {
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    public void getHomePolicy(int count, boolean isLoadMore) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getMyIde(String eid) {
        throw new UnsupportedOperationException("not yet");
    }

    /** 市场状态存为 "MarketStatus",课程列表据此显示学习人数 */
    public void getMarketStatus() {
        mModel.getMarketStatus()
                .compose(this.<ResponseBean<Integer>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<Integer> bean) {
                        if (bean.getCode() == 1) {
                            PreferenceUtil.getInstance(mApplication).saveInt("MarketStatus", bean.getData());
                        }
                    }
                });
    }
}
