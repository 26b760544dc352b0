package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BindManageContract;

import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 绑定管理首页(人脸绑定状态)与提现账号.
 */
@ActivityScope
public class BindManagePresenter extends BasePresenter<BindManageContract.Model, BindManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindManagePresenter(BindManageContract.Model model, BindManageContract.View rootView) {
        super(model, rootView);
    }

    public void getFace() {
        request(this, mRootView, mErrorHandler, mModel.getFace(), mRootView::showFace);
    }

    public void getAli() {
        request(this, mRootView, mErrorHandler, mModel.getAli(), mRootView::showAli);
    }

    /** account 为空即解绑 */
    public void bindAli(String account, String name) {
        request(this, mRootView, mErrorHandler, mModel.bindAli(account, name), a -> {
            mRootView.showMessage(a.isEmpty() ? "已解除绑定" : "绑定成功");
            mRootView.showAli(a);
        });
    }

    /** 绑定管理各页共用: io 线程请求,主线程回答;code != 1 时显示 msg,否则把 data 交给 ok */
    static <T> void request(BasePresenter<?, ?> p, IView view, RxErrorHandler h, Observable<ResponseBean<T>> o, Consumer<T> ok) {
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ResponseBean<T>>(h) {
            @Override
            public void onSubscribe(Disposable d) {
                p.addDispose(d);
            }

            @Override
            public void onNext(ResponseBean<T> bean) {
                if (bean.getCode() != 1) {
                    view.showMessage(bean.getMsg());
                    return;
                }
                try {
                    ok.accept(bean.getData());
                } catch (Exception e) {
                    onError(e);
                }
            }
        });
    }
}
