/*
 * Drives the points-mall screens. Most reads go through call, which pairs one model request with
 * one view method and passes both to Answers.request along with a fixed network-failure text.
 * getMallHome and getGoodsInfo each start two independent requests, so their two view updates can
 * arrive in either order, and one can fail while the other succeeds. buyGoods is handled
 * separately because its answer is a PayResponse rather than a ResponseBean.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MallContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 积分商城:首页(分类、排行、商品)、商品详情与评价、下单.
 */
@ActivityScope
public class MallDetailsPresenter extends BasePresenter<MallContract.Model, MallContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MallDetailsPresenter(MallContract.Model model, MallContract.View rootView) {
        super(model, rootView);
    }

    /** 发出请求;回答的 code 不为 1 时显示其 msg,否则把 data 交给 ok */
    private <T> void call(Observable<ResponseBean<T>> request, Consumer<T> ok) {
        // Every read passes the same failure text, so all mall reads report transport errors the
        // same way.
        Answers.request(this, mRootView, mErrorHandler, request, "网络连接失败", ok);
    }

    /** 商城首页:分类与兑换排行 */
    public void getMallHome() {
        call(mModel.getCategory(), data -> mRootView.showCategories(data));
        call(mModel.getGoodsRank(), data -> mRootView.showRank(data));
    }

    /** 一个分类(空为全部)的商品 */
    public void getGoodsList(String cateId) {
        // Always asks for page 1 with 20 items, so this method never loads later pages.
        call(mModel.getGoodsList(cateId, 1, 20), data -> mRootView.showGoods(data));
    }

    /** 商品详情与评价 */
    public void getGoodsInfo(String id) {
        call(mModel.getGoodsInfo(id), data -> mRootView.showGoodsInfo(data));
        call(mModel.getGoodsComment(id), data -> mRootView.showComments(data));
    }

    public void getAccount() {
        call(mModel.getAccount(), data -> mRootView.showAccount(data));
    }

    /** 下单;payFor 为 credit(积分)、alipay 或 wxpay */
    public void buyGoods(String id, int num, String address, String payFor) {
        // A code other than 1 only shows msg. On success the whole PayResponse goes to
        // showPayResult, whatever payFor was.
        mModel.buyGoods(id, num, address, payFor).compose(this.<PayResponse>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<PayResponse>(mErrorHandler) {
                    @Override
                    public void onNext(PayResponse response) {
                        if (response.getCode() != 1) {
                            mRootView.showMessage(response.getMsg());
                        } else {
                            mRootView.showPayResult(response);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError runs first so RxErrorHandler still reports the failure;
                        // the fixed text is then shown on the page.
                        super.onError(t);
                        mRootView.showMessage("网络连接失败");
                    }
                });
    }
}
