/*
 * Fetches the signed-in user's profile for the "my" page header and routes the server's answer to
 * the view. A code of 1 sends the LoginBean to showUser, and any other code shows the server's
 * msg. Transport and parsing failures never reach onNext; ErrorHandleSubscriber hands them to the
 * injected RxErrorHandler.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * "我的"页: 头部的用户资料与会员状态.
 */
@ActivityScope
public class HomeOwnerFragmentPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeOwnerView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeOwnerFragmentPresenter(HomeContract.HomeModel model, HomeContract.HomeOwnerView rootView) {
        super(model, rootView);
    }

    public void getUserInfo() {
        mModel.getUserInfo().compose(this.<ResponseBean<LoginBean>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<LoginBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<LoginBean> bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showUser(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
