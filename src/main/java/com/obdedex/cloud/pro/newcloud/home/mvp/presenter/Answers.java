/*
 * Helper that presenters call with a model Observable. The answer is checked for code 1 and
 * unwrapped to its data, and the subscription is registered with the presenter. Errors go to the
 * given RxErrorHandler, and an optional failure text is shown after them.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 各 Presenter 共用的请求: io 线程发出, 主线程回答, 随 presenter p 一起结束;
 * 回答 code 不为 1 时 view 显示其 msg, 否则把 data 交给 ok.
 */
final class Answers {
    private Answers() {
    }

    static <T> void request(BasePresenter<?, ?> p, IView view, RxErrorHandler h, Observable<ResponseBean<T>> o, Consumer<T> ok) {
        // This overload passes a null failure, so errors go only to the handler and show no extra
        // message.
        request(p, view, h, o, null, ok);
    }

    /** 同上; failure 不为 null 时, 请求失败(错误已交给 h)后 view 还显示 failure */
    static <T> void request(BasePresenter<?, ?> p, IView view, RxErrorHandler h, Observable<ResponseBean<T>> o, String failure, Consumer<T> ok) {
        o.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ErrorHandleSubscriber<ResponseBean<T>>(h) {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the disposable with p ties the request to the presenter's lifetime.
                p.addDispose(d);
            }

            @Override
            public void onNext(ResponseBean<T> bean) {
                // A code other than 1 shows msg and returns, so ok is not called for that answer.
                if (bean.getCode() != 1) {
                    view.showMessage(bean.getMsg());
                    return;
                }
                try {
                    // ok receives the data as it is, so it must cope with null data.
                    ok.accept(bean.getData());
                } catch (Exception e) {
                    // An exception thrown by ok is handled like a request failure: it is reported
                    // to the handler, and the failure text is shown if set.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // super.onError reports to h first; the failure text is then shown only when the
                // caller supplied one.
                if (failure != null) {
                    view.showMessage(failure);
                }
            }
        });
    }
}
