/*
 * Lists the user's delivery addresses and saves new ones. A save, successful or not, shows a
 * message and then calls getAddressList again. The view therefore redraws from a fresh list
 * instead of inserting the saved address itself, and the address returned by the save is not used.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 收货地址列表与新增.
 */
@ActivityScope
public class UserReceiveAddressListPresenter extends BasePresenter<UserContract.Model, UserContract.ReceiveAddressView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserReceiveAddressListPresenter(UserContract.Model model, UserContract.ReceiveAddressView rootView) {
        super(model, rootView);
    }

    public void getAddressList() {
        // Each address is a GetAddressBean.DataBean in the reply's data list; a code other than 1
        // leaves the current list on screen and only shows the server message.
        mModel.getAddressList().compose(this.<ResponseBean<ArrayList<GetAddressBean.DataBean>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<GetAddressBean.DataBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<GetAddressBean.DataBean>> bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showAddresses(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 保存新地址,成功后重新加载列表 */
    public void addAddress(GetAddressBean.DataBean address) {
        // The whole DataBean is passed to the model as it is; nothing is checked here before
        // sending.
        mModel.addReceiveAddress(address).compose(this.<ResponseBean<GetAddressBean.DataBean>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<GetAddressBean.DataBean>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<GetAddressBean.DataBean> bean) {
                        mRootView.showMessage(bean.getCode() == 1 ? "添加成功" : bean.getMsg());
                        getAddressList();
                    }
                });
    }
}
