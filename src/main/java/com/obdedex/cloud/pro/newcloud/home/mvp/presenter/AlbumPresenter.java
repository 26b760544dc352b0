/*
 * Presenter for album packages, exams and sequential practice. Every request goes out only after
 * keyed has the request key. Most calls use request, which reads code and msg reflectively from
 * any answer type and passes successes to one view callback. Album lists use albums, which fills
 * the injected adapter and drops stale replies by ticket. Practice topics use a single queue that
 * fetches batches one after another. Errors reach the injected RxErrorHandler, and request, albums
 * and the queue each also update the footer or the loading state.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter.AlbumListAdapter;

import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumListBean;

import java.util.ArrayList;
import java.util.List;

import java.util.concurrent.Callable;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 套餐、考试、顺序练习.
 */
@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * The adapter is shared by the album list screens; albums replaces or extends its data
     * directly instead of passing lists to the view.
     */
    @Inject
    AlbumListAdapter adapter;

    /**
     * keyed uses it to fetch the request key before each model call.
     */
    @Inject
    IRepositoryManager mRepositoryManager;
    /**
     * Created on the first getOrderPracticeTopic call and then reused; null until then.
     */
    private PublishSubject<String> topicQueue;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
        super(model, rootView);
    }

    public void getAlbumCategory(boolean update) {
        // Null data becomes an empty list, so the category window always receives a list.
        request(() -> mModel.getAlbumCategory(update), false, bean -> mRootView.showCategoryWindows(bean.getData() == null ? new ArrayList<CommonCategory>() : bean.getData()));
    }

    public void getAlbumList(String orderBy, String cateId, int page, int count, boolean isRefresh) {
        albums(() -> mModel.getAlbumList(orderBy, cateId, page, count), count, isRefresh);
    }

    /** 我购买的 (collected 为 false) 或收藏的套餐, 和套餐列表一样填进共用的 adapter */
    public void getMyAlbumList(boolean collected, int page, int count, boolean isRefresh) {
        // Both branches share albums and its ticket counter, so a reply from an earlier category
        // or sort request is discarded here too.
        albums(() -> collected ? mModel.getAlbumCollectList(page, count) : mModel.getMyAlbumList(page, count), count, isRefresh);
    }

    /**
     * Counts album list requests. Only the reply to the most recent one may change the adapter.
     */
    private int listRequests;

    /** 一页套餐: 刷新时替换 adapter 的数据, 否则追加; 满一页才开启加载更多 */
    private void albums(Callable<Observable<AlbumListBean>> call, final int count, final boolean isRefresh) {
        // Each call takes a new ticket. For example, a first request takes ticket 1 and a category
        // change then takes ticket 2; if reply 1 arrives last, it sees 1 != 2 and returns.
        final int ticket = ++listRequests;
        keyed(call).compose(this.<AlbumListBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<AlbumListBean>(mErrorHandler) {
                    @Override
                    public void onNext(AlbumListBean bean) {
                        // hideLoading runs before the ticket check, so stale replies also hide the
                        // indicator.
                        mRootView.hideLoading();
                        if (ticket != listRequests) {
                            return; // 之后又请求了列表 (换了分类或排序): 这个较早的回答不再覆盖它
                        }
                        // A code other than 1 shows msg and leaves the adapter as it was.
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(bean.getMsg());
                            return;
                        }
                        // Null data becomes an empty list, so a refresh clears the adapter and
                        // loading more is turned off for any positive count.
                        List<AlbumBean> list = bean.getData() == null ? new ArrayList<AlbumBean>() : bean.getData();
                        if (isRefresh) {
                            adapter.setNewData(list);
                        } else {
                            adapter.addData(list);
                        }
                        // A full page means more may follow. With count 20, a reply of 20 items
                        // enables loading more and a reply of 13 disables it.
                        mRootView.showSpingViewFooterEnable(list.size() >= count);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // super.onError reports through mErrorHandler first; the loading indicator
                        // is then hidden even though the adapter stays unchanged.
                        mRootView.hideLoading();
                    }
                });
    }

    public void getAlbumInfo(String id) {
        request(() -> mModel.getAlbumInfo(id), false, bean -> mRootView.showAlbumDetail(bean));
    }

    public void collectAlbum(boolean collect, String id) {
        // The boolean becomes 1 or 0 for the model. The view is told the requested state, not a
        // value read from the answer.
        request(() -> mModel.collectAlbum(collect ? 1 : 0, id), false, bean -> mRootView.showAlbumCollect(collect));
    }

    /** 套餐的活动 (course_type 4 = 套餐) */
    public void getAlbumEvent(String id) {
        request(() -> mModel.getCourseEventInfo(id, "4"), false, bean -> mRootView.showCourseEvent(bean));
    }

    /** 课后练习的题目送到 showOrderPracticeTopic */
    public void getAfterClassTopic(String courseHourId) {
        request(() -> mModel.getAfterClassTopics(courseHourId), false, bean -> mRootView.showOrderPracticeTopic(bean));
    }

    public void postAfterClassExam(String courseHourId, String userAnswer, String anserTime) {
        request(() -> mModel.postAfterClassExam(courseHourId, userAnswer, anserTime), false, bean -> mRootView.showAfterClassExamSubmit(bean));
    }

    public void getExamRank(int paperId) {
        request(() -> mModel.getExamRank(paperId), false, bean -> mRootView.showExamRank(bean));
    }

    public void getHomeExam(int paperId, int examsType) {
        // always is true here and in postHomeExam, so the view receives the answer even when its
        // code is not 1, after msg has been shown.
        request(() -> mModel.getExamHome(paperId, examsType), true, bean -> mRootView.showExamHome(bean));
    }

    public void getHomeExamResult(int paperId, int examsUsersId) {
        request(() -> mModel.getExamResult(paperId, examsUsersId), false, bean -> mRootView.showExamResult(bean));
    }

    public void postHomeExam(String paperId, String userAnswer, String anserTime, String examsType, String paperOptionsId) {
        request(() -> mModel.postExamHome(paperId, userAnswer, anserTime, examsType, paperOptionsId), true, bean -> mRootView.showPostExamHome(bean));
    }

    public void getOrderPracticeIds(int eid) {
        // The int eid is sent as its decimal string.
        request(() -> mModel.getOrderPracticeIds(String.valueOf(eid)), false, bean -> mRootView.showOrderPracticeId(bean));
    }

    /** 题目按请求的先后依次送到 showOrderPracticeTopic(一段 100 题), 因为页面按到达顺序追加 */
    public void getOrderPracticeTopic(String ids) {
        // The queue and its single subscriber are set up before the first onNext, because a
        // PublishSubject does not replay earlier items to later subscribers.
        if (topicQueue == null) {
            topicQueue = PublishSubject.create();
            // concatMap starts the next batch only after the previous request finishes, so replies
            // keep the order of the requests. Replies and errors are both mapped to Object, and
            // onErrorReturn turns a failure into a value, so one failed batch does not end the
            // queue for later ones. addDispose ties the queue to the presenter.
            addDispose(topicQueue.concatMap(batch -> keyed(() -> mModel.getOrderPracticeTopics(batch)).subscribeOn(Schedulers.io())
                    .<Object>map(b -> b).onErrorReturn(t -> t))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        // Only a topic bean with code 1 reaches the view. A bean with any other
                        // code, or a caught Throwable, turns off loading more, and no message is
                        // shown.
                        if (o instanceof OrderPracticeTopicBean && ((OrderPracticeTopicBean) o).getCode() == 1) {
                            mRootView.showOrderPracticeTopic((OrderPracticeTopicBean) o);
                        } else {
                            mRootView.showSpingViewFooterEnable(false);
                        }
                    }));
        }
        // Each call queues one batch. If batch A is queued before batch B, A's topics are shown
        // first even when B's server would answer sooner.
        topicQueue.onNext(ids);
    }

    public void addOrderPracticeTopic(String sid, String id, String isRight, String content, String eid) {
        request(() -> mModel.addOrderPracticeTopics(sid, id, isRight, content, eid), false, bean -> mRootView.showAddOrderPracticeTopic(bean));
    }

    /** 请求密钥在手后再建请求(模型在建请求时就加密) */
    private <T> Observable<T> keyed(Callable<Observable<T>> call) {
        // If call throws, flatMap turns the exception into an error of the returned stream.
        return MApplication.requestKey(mRepositoryManager).flatMap(k -> call.call());
    }

    /** 应答 code 1 交给 show(always 时任何应答都交); 其余提示 msg; 请求失败 -> showSpingViewFooterEnable(false) */
    private <T> void request(Callable<Observable<T>> call, boolean always, Consumer<T> show) {
        keyed(call).compose(this.<T>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<T>(mErrorHandler) {
                    @Override
                    public void onNext(T bean) {
                        try {
                            // getCode is looked up by name on the runtime class, so any answer
                            // type that has getCode and getMsg works. Success needs an Integer
                            // equal to 1: an int 1 boxes to Integer 1 and passes, but a String "1"
                            // does not.
                            boolean ok = Integer.valueOf(1).equals(bean.getClass().getMethod("getCode").invoke(bean));
                            if (!ok) {
                                mRootView.showMessage(String.valueOf(bean.getClass().getMethod("getMsg").invoke(bean)));
                            }
                            // When always is true, show runs even after the msg of a failed answer
                            // has been displayed.
                            if (ok || always) {
                                show.accept(bean);
                            }
                        } catch (Exception e) {
                            // A missing getCode or getMsg, or an exception thrown by show, is
                            // routed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After super.onError has handed the throwable to mErrorHandler, loading
                        // more is turned off.
                        mRootView.showSpingViewFooterEnable(false);
                    }
                });
    }
}
