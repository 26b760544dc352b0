/*
 * Loads the user's collected exam questions page by page, COUNT per page. page holds the last page
 * that loaded, so a refresh asks for page 1 and a load-more asks for the next one. page moves only
 * when the server accepts the answer.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.ExamContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 考试收藏.
 */
@ActivityScope
public class ExamCollectPresenter extends BasePresenter<ExamContract.Model, ExamContract.ExamCollectView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ExamCollectPresenter(ExamContract.Model model, ExamContract.ExamCollectView rootView) {
        super(model, rootView);
    }

    private static final int COUNT = 10;
    private int page = 1;

    /** 一页收藏的试题 -> showCollect */
    public void getExamCollect(final boolean refresh) {
        // With page at 2, a load-more asks for page 3. If that request fails, page stays 2, so the
        // next load-more asks for page 3 again.
        final int want = refresh ? 1 : page + 1;
        mModel.getExamCollect(want, COUNT).compose(this.<ResponseBean<List<Exam>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<List<Exam>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<List<Exam>> bean) {
                        mRootView.hideLoading();
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(bean.getMsg());
                            return;
                        }
                        page = want;
                        // A null data list is treated as empty. The third argument says whether
                        // another page may exist: it is true only when this page was full, e.g. 10
                        // items out of a COUNT of 10.
                        List<Exam> list = bean.getData() == null ? new ArrayList<Exam>() : bean.getData();
                        mRootView.showCollect(list, refresh, list.size() >= COUNT);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                        mRootView.showMessage("网络连接失败");
                    }
                });
    }
}
