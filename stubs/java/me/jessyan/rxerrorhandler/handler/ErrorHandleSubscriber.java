// Stand-in for me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber (not served): an Observer whose errors go to the RxErrorHandler.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Subclasses implement onNext; onSubscribe and onComplete do nothing; onError reports to the handler. */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    private final RxErrorHandler mRxErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mRxErrorHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        if (mRxErrorHandler != null) {
            mRxErrorHandler.handleError(t);
        }
    }
}
