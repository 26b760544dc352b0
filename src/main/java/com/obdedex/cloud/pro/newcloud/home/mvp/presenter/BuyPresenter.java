package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 购买、报名缴费、培训子列表. Behaviour comes in a later issue.
 */
@ActivityScope
public class BuyPresenter extends BasePresenter<BuyContract.Model, BuyContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BuyPresenter(BuyContract.Model model, BuyContract.View rootView) {
        super(model, rootView);
    }

    public void getTrainList(String zid) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getPrice(String eid) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getCoupon() {
        throw new UnsupportedOperationException("not yet");
    }

    public void getBuyVip(String eid, String payType, ArrayList<String> couponCodes) {
        throw new UnsupportedOperationException("not yet");
    }
}
