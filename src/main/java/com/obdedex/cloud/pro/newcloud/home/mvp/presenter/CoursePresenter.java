/*
 * Loads course lists, details, events, bargains and comments, and sends questions, group joins and
 * favourites. Each request goes through run, which hides the loading view and passes the answer to
 * a lambda. Most lambdas then call ok, which shows the server message when code is not 1. After a
 * question or a group join succeeds, the matching comment list or event info is fetched again so
 * the view shows the new state.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.BargainInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseEventInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.CourseContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 课程列表、章节、详情: each answer with code != 1 is shown as a message.
 */
@ActivityScope
public class CoursePresenter extends BasePresenter<CourseContract.Model, CourseContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CoursePresenter(CourseContract.Model model, CourseContract.View rootView) {
        super(model, rootView);
    }

    /** Runs the request; the answer goes to onAnswer on the main thread, a failure is shown and ends the loading. */
    private <T> void run(Observable<T> request, final Consumer<T> onAnswer) {
        // onNext hides the loading view before the lambda runs, so an answer with a failing code
        // still ends the spinner.
        request.compose(this.<T>applySchedulers()).subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
            @Override
            public void onNext(T t) {
                mRootView.hideLoading();
                try {
                    onAnswer.accept(t);
                } catch (Exception e) {
                    // onNext cannot declare checked exceptions, so one thrown by the consumer is
                    // wrapped in an unchecked exception.
                    throw new IllegalStateException(e);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                mRootView.hideLoading();
                mRootView.showMessage("网络连接失败");
            }
        });
    }

    /**
     * Returns whether code is 1. For any other code the server's msg is shown, so code 0 shows
     * that msg and returns false.
     */
    private boolean ok(int code, String msg) {
        if (code != 1) {
            mRootView.showMessage(msg);
        }
        return code == 1;
    }

    public void getCourseList(boolean live, String cateId, String order, String keyword, final int page) {
        run(mModel.getCourseList(live, cateId, order, keyword, page), (ResponseBean<ArrayList<CourseOnline>> bean) -> {
            if (ok(bean.getCode(), bean.getMsg())) {
                // page == 1 tells the view to replace its list. Any later page, such as 3, is
                // added to what is already shown.
                mRootView.showCourses(bean.getData(), page == 1);
            }
        });
    }

    public void getCourseInfo(String id, String type) {
        run(mModel.getCourseInfo(id, type), (ResponseBean<CourseOnline> bean) -> {
            if (ok(bean.getCode(), bean.getMsg())) {
                mRootView.showCourse(bean.getData());
            }
        });
    }

    /** A course without an event answers code 0; nothing is shown then. */
    public void getCourseEventInfo(String id, String type) {
        // Checks the raw code without ok, so no message appears for code 0 or any other failing
        // code.
        run(mModel.getCourseEventInfo(id, type), (CourseEventInfo info) -> {
            if (info.getCode() == 1) {
                mRootView.showCourseEvent(info);
            }
        });
    }

    public void getComments(final String kind, String id) {
        run(mModel.getCommentList(kind, id), (ResponseBean<ArrayList<CommentBean>> bean) -> {
            if (ok(bean.getCode(), bean.getMsg())) {
                mRootView.showComments(kind, bean.getData());
            }
        });
    }

    public void addQuestion(final String id, String content) {
        run(mModel.addQuestion(id, content), (DataBean bean) -> {
            if (ok(bean.getCode(), bean.getMsg())) {
                mRootView.showMessage("提问成功");
                // Reloads the question comments of the same course so the new question appears.
                getComments("question", id);
            }
        });
    }

    public void joinGroup(final String id, final String type, String groupId) {
        run(mModel.joinGroup(id, groupId), (DataBean bean) -> {
            if (ok(bean.getCode(), bean.getMsg())) {
                mRootView.showMessage("已加入拼团");
                // Reloads the event info, since joining a group changes it.
                getCourseEventInfo(id, type);
            }
        });
    }

    public void getBargainInfo(String id) {
        run(mModel.getBargainInfo(id), (ResponseBean<BargainInfo> bean) -> {
            if (ok(bean.getCode(), bean.getMsg())) {
                mRootView.showBargain(bean.getData());
            }
        });
    }

    public void collectCourse(String id, final boolean collect) {
        // collect is sent as 1 to add the favourite and 0 to remove it. The view changes only
        // after the server accepts.
        run(mModel.collectCourse(collect ? 1 : 0, id), (DataBean bean) -> {
            if (ok(bean.getCode(), bean.getMsg())) {
                mRootView.showCollect(collect);
                mRootView.showMessage(collect ? "收藏成功" : "已取消收藏");
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base class has done its own teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
