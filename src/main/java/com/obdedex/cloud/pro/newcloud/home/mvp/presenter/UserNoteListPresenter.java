package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;

import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 笔记、优惠券. Behaviour comes in a later issue.
 */
@ActivityScope
public class UserNoteListPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserNoteListPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    public void getCoupon() {
        mModel.getCoupon().compose(this.<OwnerCouponBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<OwnerCouponBean>(mErrorHandler) {
                    @Override
                    public void onNext(OwnerCouponBean bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showCoupon(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
