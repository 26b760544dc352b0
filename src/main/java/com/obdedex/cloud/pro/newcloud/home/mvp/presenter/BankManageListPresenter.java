/*
 * Presenter for the bank-card screen. Listing, adding and unbinding each go through
 * Answers.request, and every successful answer is handed to the view's showBanks. A code other
 * than 1 shows msg, and errors go to mErrorHandler.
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
 * 银行卡管理: 添加、解绑.
 */
@ActivityScope
public class BankManageListPresenter extends BasePresenter<BindManageContract.Model, BindManageContract.BankManageView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BankManageListPresenter(BindManageContract.Model model, BindManageContract.BankManageView rootView) {
        super(model, rootView);
    }

    public void getBankList() {
        // Shows the list from the data of the answer.
        Answers.request(this, mRootView, mErrorHandler, mModel.getBankList(), mRootView::showBanks);
    }

    public void addBank(String card, String bank) {
        // The data from adding a card goes straight to showBanks, so the add answer must carry
        // data of the type that showBanks accepts.
        Answers.request(this, mRootView, mErrorHandler, mModel.addBank(card, bank), mRootView::showBanks);
    }

    public void unbindBank(String id) {
        // Unbinding answers the same way: its data replaces what showBanks displays.
        Answers.request(this, mRootView, mErrorHandler, mModel.unbindBank(id), mRootView::showBanks);
    }
}
