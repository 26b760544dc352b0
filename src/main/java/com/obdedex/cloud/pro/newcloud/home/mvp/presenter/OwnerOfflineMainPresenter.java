package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的离线课程. Behaviour comes in a later issue.
 */
@ActivityScope
public class OwnerOfflineMainPresenter extends BasePresenter<OfflineContract.Model, OfflineContract.OwnerOfflineView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OwnerOfflineMainPresenter(OfflineContract.Model model, OfflineContract.OwnerOfflineView rootView) {
        super(model, rootView);
    }
}
