/*
 * Loads offline course bookings page by page through the model's getMyOffline and confirms single
 * bookings as finished, turning each server reply into a view callback. getOrders keeps the last
 * page number in page, which advances only after a successful reply, so a later "more" call
 * continues from the last page actually shown. complete works on one row and reports back with
 * that row's position, so the view can update the row in place.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 我的线下课 / 线下课管理: 每页的约课列表和确认完成.
 */
@ActivityScope
public class OwnerOfflineMainPresenter extends BasePresenter<OfflineContract.Model, OfflineContract.OwnerOfflineView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Last page the server returned successfully; it starts at 1 and is reset to 1 by any
     * successful load that is not "more".
     */
    private int page = 1;

    @Inject
    public OwnerOfflineMainPresenter(OfflineContract.Model model, OfflineContract.OwnerOfflineView rootView) {
        super(model, rootView);
    }

    /** status: 7 已预约, 9 已完成, 11 未完成约课, 10 已完成约课 -> showOrders */
    public void getOrders(int status, final boolean more) {
        // Example: with page 3, more true asks for page 4 and more false asks for page 1; page
        // itself is not touched until the reply succeeds.
        final int next = more ? page + 1 : 1;
        mModel.getMyOffline(status, next).compose(this.<ResponseBean<ArrayList<CourseOffline>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<CourseOffline>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<CourseOffline>> bean) {
                        // On a code other than 1 the view still gets an empty list with the same
                        // more flag, so its refresh or load-more state can settle; page stays
                        // unchanged, so the next more call asks for the same page again.
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(bean.getMsg());
                            mRootView.showOrders(new ArrayList<CourseOffline>(), more);
                            return;
                        }
                        page = next;
                        mRootView.showOrders(bean.getData(), more);
                    }
                });
    }

    /** 确认第 position 行的约课已完成 -> showComplete */
    public void complete(String orderId, final int position) {
        // position is only passed through to showComplete together with the reply's data string;
        // on failure the server message is shown instead.
        mModel.completeOffline(orderId).compose(this.<ResponseBean<String>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<String>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<String> bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showComplete(position, bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
