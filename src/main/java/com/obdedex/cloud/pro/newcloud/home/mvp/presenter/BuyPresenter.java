/*
 * Serves the purchase, enrolment payment, membership, recharge and training-list screens. Every
 * request goes through call, which subscribes with the presenter's schedulers and checks the
 * answer's code. A successful answer is handed to a lambda that passes it, or its data, to one
 * view method. getBuyInfo, getVipInfo and getRechargeInfo fire several independent requests at
 * once, so their answers may reach the view in any order.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 购买、报名缴费、会员、充值、培训子列表.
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

    /** 发出请求;回答的 code 不为 1 时显示其 msg,否则交给 ok */
    <T> void call(Observable<T> request, final Consumer<T> ok) {
        // call reads getCode and getMsg by reflection, so any answer type with those public
        // methods works. A type without them, or a getCode that returns null or a non-Integer,
        // ends in the catch and is reported as a network failure.
        request.compose(this.<T>applySchedulers()).subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
            @Override
            public void onNext(T bean) {
                try {
                    if ((Integer) bean.getClass().getMethod("getCode").invoke(bean) != 1) {
                        mRootView.showMessage(String.valueOf(bean.getClass().getMethod("getMsg").invoke(bean)));
                    } else {
                        ok.accept(bean);
                    }
                } catch (Exception e) {
                    // Exceptions thrown by ok itself also land here, so a failing view call shows
                    // the same network failure message.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable t) {
                // The base onError passes the error to mErrorHandler before the message is shown.
                super.onError(t);
                mRootView.showMessage("网络连接失败");
            }
        });
    }

    /** 培训子列表 -> getTrainList */
    public void getTrainList(String zid) {
        call(mModel.getTrainList(zid), bean -> mRootView.getTrainList(bean));
    }

    public void getPrice(String eid) {
        call(mModel.getPrice(eid), bean -> mRootView.showPrice(bean));
    }

    public void getCoupon() {
        call(mModel.getCoupon(), bean -> mRootView.showCoupon(bean));
    }

    /** 报名缴费下单;payType 为 alipay 或 wxpay */
    public void getBuyVip(String eid, String payType, ArrayList<String> couponCodes) {
        // The coupon codes are sent as one comma-joined string, so [A1, B2] becomes "A1,B2". An
        // empty list gives an empty string.
        call(mModel.getBuyVip(eid, payType, TextUtils.join(",", couponCodes)), bean -> mRootView.showBuyVip(bean));
    }

    public void getUserAccount() {
        call(mModel.getUserAccount(), bean -> mRootView.showUserAccount(bean.getData()));
    }

    /** 购买页:支付方式、余额和可用优惠券 */
    public void getBuyInfo(String type, String price) {
        // The three requests run side by side, each reporting its own code failure or network
        // failure, so one page load can show up to three messages.
        call(mModel.getPayTypes(type), bean -> mRootView.showPayView(bean.getData()));
        getUserAccount();
        call(mModel.getCouponList(price), bean -> mRootView.showCoupon(bean.getData()));
    }

    public void payOrder(String type, String id, String title, String price, String payFor, String coupon, String card) {
        call(mModel.payOrder(type, id, title, price, payFor, coupon, card), bean -> mRootView.showPayResult(bean));
    }

    /** 会员页:等级、最新会员、我的账户 */
    public void getVipInfo() {
        // Level list, latest members and account are requested in parallel; none waits for
        // another.
        call(mModel.getVipList(), bean -> mRootView.showVipList(bean.getData()));
        call(mModel.getVipUsers(), bean -> mRootView.showVipUsers(bean.getData()));
        getUserAccount();
    }

    public void buyVip(String vipId, String period, int num, String payFor) {
        call(mModel.buyVip(vipId, period, num, payFor), bean -> mRootView.showPayResult(bean));
    }

    /** 充值页:档位和我的账户 */
    public void getRechargeInfo() {
        call(mModel.getRechargeList(), bean -> mRootView.showRechargeList(bean.getData()));
        getUserAccount();
    }

    public void recharge(String money, String payFor) {
        call(mModel.recharge(money, payFor), bean -> mRootView.showPayResult(bean));
    }
}
