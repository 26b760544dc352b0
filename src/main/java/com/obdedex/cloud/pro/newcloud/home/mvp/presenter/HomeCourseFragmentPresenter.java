/*
 * Loads a training zone's course list page by page, its sub-categories, and the course categories
 * for the filter menu. The list request keeps page as the last page the server accepted. Each
 * accepted answer goes to the view as the whole bean, not only its data. A failing code shows the
 * server's msg, and network errors go to mErrorHandler.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;

import com.obdedex.cloud.pro.newcloud.app.bean.CategoryListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseListBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 培训专区的课程列表、子分类和课程分类.
 */
@ActivityScope
public class HomeCourseFragmentPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.CoursesFragmentView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    CourseLiveRecyclerAdapter adapter;

    @Inject
    public HomeCourseFragmentPresenter(HomeContract.HomeModel model, HomeContract.CoursesFragmentView rootView) {
        super(model, rootView);
    }

    private int page = 1;

    /** 培训专区 zid 的全部课程(不分类型、分类,默认排序,不筛选) */
    public void videoListFromZid(String zid, boolean pull, boolean update) {
        // Delegates with neutral filter values, so both overloads share one page counter.
        videoListFromZid(zid, 0, "", "default", 0, 0, 0, pull, update);
    }

    /**
     * 培训专区 zid 的课程,按类型、分类、排序和筛选(免费 / 可试听 / 会员),每页 10 条;pull 为 true 取第一页,
     * 否则取下一页(update 未用,总是向服务器要)
     */
    public void videoListFromZid(String zid, int type, String cate_id, String order, int free, int charge, int vip_level, boolean pull, boolean update) {
        // With page at 2, a pull asks for page 1 and a load-more asks for page 3. page takes the
        // new value only when the answer has code 1 and data.
        final int p = pull ? 1 : page + 1;
        mModel.videoListFromZid(zid, type, cate_id, order, free, charge, vip_level, p, 10)
                .compose(this.<CourseListBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<CourseListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CourseListBean bean) {
                        // Code 1 with null data is treated like a failure, and msg is shown.
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            page = p;
                            mRootView.showCourseList(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                        // Loading is hidden on both branches and on a network error. The error
                        // path shows no message of its own.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /** 培训专区 zid 的子分类 */
    public void getCategoryList(String zid) {
        mModel.getCategoryList(zid)
                .compose(this.<CategoryListBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<CategoryListBean>(mErrorHandler) {
                    @Override
                    public void onNext(CategoryListBean bean) {
                        // As with the list, the whole bean reaches the view only when code is 1
                        // and data is present.
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            mRootView.getCategoryList(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 课程分类,交给分类下拉框 */
    public void getCourseCategory() {
        mModel.getCourseCategory()
                .compose(this.<CommonCategory>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<CommonCategory>(mErrorHandler) {
                    @Override
                    public void onNext(CommonCategory bean) {
                        if (bean.getCode() == 1) {
                            // Missing data becomes an empty list, so the view never receives null
                            // here.
                            mRootView.showCategoryWindows(bean.getData() != null ? bean.getData() : new ArrayList<CommonCategory>());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
