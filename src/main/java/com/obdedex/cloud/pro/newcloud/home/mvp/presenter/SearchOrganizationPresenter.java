/*
 * Fetches the organizations matching a keyword for the organization picker and hands them to the
 * view, or shows the server's message when the reply code is not 1. Only the error handler and the
 * application are injected here.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.SearchOrganizationBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 选择机构:机构列表
 */
@ActivityScope
public class SearchOrganizationPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.SearchOrganizationView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    @Inject
    public SearchOrganizationPresenter(HomeContract.HomeModel model, HomeContract.SearchOrganizationView rootView) {
        super(model, rootView);
    }

    /**
     * The keyword goes to the model as is, with no special case for an empty one. Each call starts
     * a new request. Transport errors go to mErrorHandler through ErrorHandleSubscriber and never
     * reach onNext.
     */
    public void getSchoolList(String keyword) {
        mModel.getSchoolList(keyword)
                .compose(this.<ResponseBean<ArrayList<SearchOrganizationBean>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<SearchOrganizationBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<SearchOrganizationBean>> bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showSchools(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
