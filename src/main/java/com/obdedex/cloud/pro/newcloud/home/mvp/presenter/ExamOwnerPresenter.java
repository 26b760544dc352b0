/*
 * Loads the user's exam categories, practice record and paged exam records, and deletes exam
 * records. Every subscriber is an Answer, whose onError hides the loading view and shows a network
 * failure message. Every onNext goes through ok, which also hides loading and shows the server
 * message when code is not 1. The record list keeps page as the last page loaded and listRequests
 * as a counter, so only the newest list request updates the view.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.ExamContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ExamsLog2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.PracticeNotesBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 我的考试记录、练习记录.
 */
@ActivityScope
public class ExamOwnerPresenter extends BasePresenter<ExamContract.Model, ExamContract.ExamOwnerView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ExamOwnerPresenter(ExamContract.Model model, ExamContract.ExamOwnerView rootView) {
        super(model, rootView);
    }

    private static final int COUNT = 10;
    /**
     * Last page of exam records the server accepted; it starts at 1.
     */
    private int page = 1;
    /**
     * Counts getExamOwner calls. Each request keeps its own number to tell whether a newer one has
     * started.
     */
    private int listRequests;

    /** 分类标签 -> getMexamsInfo2 */
    public void getMnExam2() {
        mModel.getMnExam2().compose(this.<MnExam2Bean>applySchedulers())
                .subscribe(new Answer<MnExam2Bean>() {
                    @Override
                    public void onNext(MnExam2Bean bean) {
                        if (ok(bean.getCode(), bean.getMsg())) {
                            mRootView.getMexamsInfo2(bean);
                        }
                    }
                });
    }

    public void getPracticeOwner() {
        mModel.getPracticeOwner().compose(this.<PracticeNotesBean>applySchedulers())
                .subscribe(new Answer<PracticeNotesBean>() {
                    @Override
                    public void onNext(PracticeNotesBean bean) {
                        if (ok(bean.getCode(), bean.getMsg())) {
                            mRootView.showPracticeLog(bean);
                        }
                    }
                });
    }

    /** 一页考试记录(每页 COUNT 条): emptyData(列表, 是否刷新), hasMore(本页为空, 还有下一页) */
    public void getExamOwner(int type, boolean isRefresh, boolean update, String eid, String pid, String zpid) {
        // With page at 4, a load-more asks for page 5, while a refresh asks for page 1 whatever
        // page holds.
        final int want = isRefresh ? 1 : page + 1;
        // The ticket is taken before subscribing. If the counter stood at 3, two quick calls get
        // tickets 4 and 5, and only the answer holding 5 reaches the view, whichever arrives
        // first.
        final int ticket = ++listRequests;
        mModel.getExamOwner(type, eid, pid, zpid, want, COUNT).compose(this.<ExamsLog2Bean>applySchedulers())
                .subscribe(new Answer<ExamsLog2Bean>() {
                    @Override
                    public void onNext(ExamsLog2Bean bean) {
                        // 之后又请求了列表 (换了分类): 这个较早的回答不再覆盖它
                        if (ticket != listRequests || !ok(bean.getCode(), bean.getMsg())) {
                            // Because || short-circuits, a stale answer returns before ok runs, so
                            // it neither hides loading nor shows its message.
                            return;
                        }
                        page = want;
                        List<ExamsLog2Bean.DataBean.YyBean> list = bean.getData() == null || bean.getData().getYy() == null
                                ? new ArrayList<ExamsLog2Bean.DataBean.YyBean>() : bean.getData().getYy();
                        mRootView.emptyData(list, isRefresh);
                        // hasMore gets whether this page is empty and whether it was full: 7
                        // records give false and false, and 10 records give false and true.
                        mRootView.hasMore(list.isEmpty(), list.size() >= COUNT);
                    }
                });
    }

    /** 删除一条考试记录; 成功后 delete(type, 列表位置) */
    public void deleteExamRecord(final int type, String id, final int position) {
        mModel.deleteExamRecord(id).compose(this.<ResponseBean<Object>>applySchedulers())
                .subscribe(new Answer<ResponseBean<Object>>() {
                    @Override
                    public void onNext(ResponseBean<Object> bean) {
                        if (ok(bean.getCode(), bean.getMsg())) {
                            // position is passed back unchanged, so the view removes the row it
                            // named when asking.
                            mRootView.delete(type, position);
                        }
                    }
                });
    }

    private boolean ok(int code, String msg) {
        mRootView.hideLoading();
        if (code != 1) {
            mRootView.showMessage(msg);
        }
        return code == 1;
    }

    /**
     * Base for every subscriber here. It binds mErrorHandler, so the base class handles the error
     * before the failure message is shown.
     */
    private abstract class Answer<T> extends ErrorHandleSubscriber<T> {
        Answer() {
            super(mErrorHandler);
        }

        @Override
        public void onError(Throwable t) {
            super.onError(t);
            mRootView.hideLoading();
            mRootView.showMessage("网络连接失败");
        }
    }
}
