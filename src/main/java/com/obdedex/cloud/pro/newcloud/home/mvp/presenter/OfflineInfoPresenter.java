/*
 * Serves the offline-course detail screens (collect, book), the lecturer, school, news and policy
 * screens and their paged lists. Every request goes through ask, which takes accessor functions
 * for a bean's code and msg, so bean types that are not ResponseBean share one success path.
 * askData covers ResponseBean and unwraps its data. The paged methods all read and write the one
 * page field: next picks the page to request, and page is updated only after a successful answer.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.PolicyDetailsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicyClassBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicySreachBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 线下课详情(收藏, 预约), 讲师, 机构, 资讯和政策页. 列表页每页 10 条, more = 加载下一页.
 */
@ActivityScope
public class OfflineInfoPresenter extends BasePresenter<OfflineContract.Model, OfflineContract.InfoView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;

    /**
     * Last page loaded successfully by any of the paged methods; starts at 1.
     */
    private int page = 1;

    @Inject
    public OfflineInfoPresenter(OfflineContract.Model model, OfflineContract.InfoView rootView) {
        super(model, rootView);
    }

    /** 回答 code 为 1 时交给 then, 否则提示 msg */
    private <B> void ask(Observable<B> request, final Function<B, Integer> code, final Function<B, String> msg, final Consumer<B> then) {
        request.compose(this.<B>applySchedulers()).subscribe(new ErrorHandleSubscriber<B>(mErrorHandler) {
            @Override
            public void onNext(B bean) {
                try {
                    // code.apply returns an Integer, which is unboxed for the comparison with 1.
                    // If the accessor returns null, unboxing throws, and the catch treats it like
                    // any other failure.
                    if (code.apply(bean) == 1) {
                        then.accept(bean);
                    } else {
                        mRootView.showMessage(msg.apply(bean));
                    }
                } catch (Exception e) {
                    // Exceptions from the accessors or from then go to this subscriber's own
                    // onError, so they reach RxErrorHandler instead of escaping onNext.
                    onError(e);
                }
            }
        });
    }

    private <T> void askData(Observable<ResponseBean<T>> request, final Consumer<T> then) {
        ask(request, ResponseBean::getCode, ResponseBean::getMsg, bean -> then.accept(bean.getData()));
    }

    /**
     * Example: with page at 3, more=true requests page 4, and more=false restarts at 1.
     */
    private int next(boolean more) {
        return more ? page + 1 : 1;
    }

    public void getOfflineInfo(String courseId) {
        askData(mModel.getOfflineInfo(courseId), mRootView::showOfflineInfo);
    }

    public void collect(String courseId) {
        askData(mModel.collectOffline(courseId), mRootView::showCollect);
    }

    public void book(String courseId) {
        askData(mModel.bookOffline(courseId), course -> mRootView.showBooked());
    }

    /** 某机构或某讲师的线下课 */
    public void getOfflineList(final boolean more, String schoolId, String teacherId) {
        // p is computed before the request so that page changes only on success. After a failure,
        // page keeps its old value, and the next "more" asks for the same page again.
        final int p = next(more);
        askData(mModel.getOfflineList(p, schoolId, teacherId), list -> {
            page = p;
            mRootView.showOfflineList(list, more);
        });
    }

    public void getLecturers(final boolean more) {
        final int p = next(more);
        // Lecturer lists arrive as a SreachTeacherBean, so ask is used with that type's own
        // accessors, and the list is taken from data.getList().
        ask(mModel.getLecturerList(p), SreachTeacherBean::getCode, SreachTeacherBean::getMsg, bean -> {
            page = p;
            mRootView.showLecturers(bean.getData().getList(), more);
        });
    }

    public void getLecturer(String id) {
        askData(mModel.getLecturerInfo(id), mRootView::showLecturer);
    }

    public void getSchools(final boolean more) {
        final int p = next(more);
        askData(mModel.getSchoolList(p), list -> {
            page = p;
            mRootView.showOrganizations(list, more);
        });
    }

    public void getSchool(String id) {
        askData(mModel.getSchoolInfo(id), mRootView::showOrganization);
    }

    public void getNews(final boolean more) {
        final int p = next(more);
        ask(mModel.getNewsList(p), HomePolicyBean::getCode, HomePolicyBean::getMsg, bean -> {
            page = p;
            mRootView.showNews(bean.getData(), more);
        });
    }

    public void getPolicyClasses() {
        askData(mModel.getPolicyClasses(), mRootView::showPolicyClasses);
    }

    public void getPolicies(String cateId, int type, final boolean more) {
        final int p = next(more);
        ask(mModel.getPolicyList(cateId, type, p), PolicyClassBean::getCode, PolicyClassBean::getMsg, bean -> {
            page = p;
            mRootView.showPolicies(bean.getData(), more);
        });
    }

    public void searchPolicy(String keyword, String cateId) {
        // A null or empty keyword is refused locally with a prompt, and no request is sent.
        if (TextUtils.isEmpty(keyword)) {
            mRootView.showMessage("请输入搜索内容");
            return;
        }
        ask(mModel.searchPolicy(keyword, cateId), PolicySreachBean::getCode, PolicySreachBean::getMsg,
                bean -> mRootView.showPolicySearch(bean.getData()));
    }

    /** isNews: 资讯文章, 否则政策文章 */
    public void getArticle(String id, boolean isNews) {
        // Both article kinds arrive as PolicyDetailsBean, so one accessor pair serves either
        // request.
        ask(isNews ? mModel.getNewsInfo(id) : mModel.getPolicyInfo(id), PolicyDetailsBean::getCode, PolicyDetailsBean::getMsg,
                bean -> mRootView.showArticle(bean.getData()));
    }
}
