/*
 * Presenter for the bound-card list. It makes one call, which goes through Answers.request, so the
 * list reaches showBanks only when the answer's code is 1.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 已绑定银行卡.
 */
@ActivityScope
public class BindBankListPresenter extends BasePresenter<BindManageContract.Model, BindManageContract.BankListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindBankListPresenter(BindManageContract.Model model, BindManageContract.BankListView rootView) {
        super(model, rootView);
    }

    public void getBankList() {
        // No failure text is passed, so errors are reported only through mErrorHandler.
        Answers.request(this, mRootView, mErrorHandler, mModel.getBankList(), mRootView::showBanks);
    }
}
