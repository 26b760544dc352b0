/*
 * Presenter for the organization sign-up screen; it receives its model and view through Dagger
 * injection and holds the shared error handler, application, image loader and app manager, with no
 * request methods of its own.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OrganizationContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 机构入驻申请.
 */
@ActivityScope
public class OrganizationOwnerPresenter extends BasePresenter<OrganizationContract.Model, OrganizationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrganizationOwnerPresenter(OrganizationContract.Model model, OrganizationContract.View rootView) {
        super(model, rootView);
    }
}
