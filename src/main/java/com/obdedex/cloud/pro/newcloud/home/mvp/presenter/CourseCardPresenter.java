/*
 * Redeems study cards and recharge cards. Both public methods pass their model request to call,
 * which forwards it to Answers.request with a network failure message. The consumer there receives
 * the answer's data rather than the whole ResponseBean.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 学习卡、充值卡.
 */
@ActivityScope
public class CourseCardPresenter extends BasePresenter<BuyContract.Model, BuyContract.CourseCardView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CourseCardPresenter(BuyContract.Model model, BuyContract.CourseCardView rootView) {
        super(model, rootView);
    }

    /** 发出请求;回答的 code 不为 1 时显示其 msg(如卡号无效),否则交给 ok */
    private <T> void call(Observable<ResponseBean<T>> request, Consumer<T> ok) {
        // The type parameter ties the request's ResponseBean<T> to a Consumer<T>, so callers
        // handle the unwrapped data directly.
        Answers.request(this, mRootView, mErrorHandler, request, "网络连接失败", ok);
    }

    /** 学习卡:查验卡号,有效则交给 showCard */
    public void useCourseCard(String card) {
        call(mModel.useCourseCard(card), data -> mRootView.showCard(data));
    }

    /** 充值卡:卡的面值充入余额 */
    public void useRechargeCard(String card) {
        // Same path as useCourseCard; only the model call and the view method differ.
        call(mModel.useRechargeCard(card), data -> mRootView.showRecharged(data));
    }
}
