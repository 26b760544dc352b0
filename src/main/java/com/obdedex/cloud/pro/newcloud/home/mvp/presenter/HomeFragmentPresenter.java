/*
 * Loads the home page. getMcryptKey runs first; when its request answers, it starts the home
 * sections request and the training request, so neither starts before the key request succeeds.
 * Policy news is paged with policyPage, enrolment status goes to the view, and the market status
 * is saved to preferences rather than shown. Failing codes show the server message, except for the
 * training and market requests, which stay silent.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;

import com.obdedex.cloud.pro.newcloud.app.bean.HomeDataBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeBean2;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页: 密钥、各栏、培训项目、政策、报名状态、市场状态.
 */
@ActivityScope
public class HomeFragmentPresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.HomeView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomeFragmentPresenter(HomeContract.HomeModel model, HomeContract.HomeView rootView) {
        super(model, rootView);
    }

    private int policyPage = 1;

    /** 取新的请求加密密钥(存入 MApplication),再取首页各栏和培训项目 */
    public void getMcryptKey() {
        mModel.getMcryptKey()
                .compose(this.<String>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String key) {
                        getHomeData();
                        getHomeTrain();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    /**
     * Null and empty lists both count as empty, so each section toggle gets false for either.
     */
    private static boolean notEmpty(java.util.List<?> list) {
        return list != null && !list.isEmpty();
    }

    private void getHomeData() {
        mModel.getHomeData()
                .compose(this.<HomeDataBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeDataBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomeDataBean bean) {
                        if (bean.getCode() == 1) {
                            // Each section toggle gets true only when its list has entries, so an
                            // empty new_video list passes false to showNewCourse. setData then
                            // receives the whole bean.
                            mRootView.showHotCourse(notEmpty(bean.getBest_video()));
                            mRootView.showNewCourse(notEmpty(bean.getNew_video()));
                            mRootView.showOfflineCourse(notEmpty(bean.getLineclass()));
                            mRootView.showLecture(notEmpty(bean.getTeacher()));
                            mRootView.setData(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                        // Loading is hidden here whatever the code. getHomeTrain never touches it,
                        // so this answer or its error is what ends the home page loading.
                        mRootView.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.hideLoading();
                    }
                });
    }

    private void getHomeTrain() {
        mModel.getHomeTrain()
                .compose(this.<HomeBean2>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomeBean2>(mErrorHandler) {
                    @Override
                    public void onNext(HomeBean2 bean) {
                        // Any failure, including a missing data or train field, is skipped without
                        // a message.
                        if (bean.getCode() == 1 && bean.getData() != null && bean.getData().getTrain() != null) {
                            mRootView.setData2(bean);
                        }
                    }
                });
    }

    /** 政策资讯:count 条一页,isLoadMore 取下一页 */
    public void getHomePolicy(int count, boolean isLoadMore) {
        // The local page shadows the field. With policyPage at 2, a load-more asks for page 3 and
        // a refresh for page 1, and policyPage changes only on an accepted answer with data.
        final int page = isLoadMore ? policyPage + 1 : 1;
        mModel.getHomePolicy(page, count)
                .compose(this.<HomePolicyBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomePolicyBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomePolicyBean bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            policyPage = page;
                            mRootView.setPolicy(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 是否已报名 eid(需登录) */
    public void getMyIde(String eid) {
        mModel.getMyIde(eid)
                .compose(this.<MyIdeBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyIdeBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyIdeBean bean) {
                        if (bean.getCode() == 1) {
                            mRootView.getMyIde(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 市场状态存为 "MarketStatus",课程列表据此显示学习人数 */
    public void getMarketStatus() {
        mModel.getMarketStatus()
                .compose(this.<ResponseBean<Integer>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<Integer>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<Integer> bean) {
                        if (bean.getCode() == 1) {
                            // The value is stored under the key MarketStatus. Failures show
                            // nothing and leave any earlier stored value in place.
                            PreferenceUtil.getInstance(mApplication).saveInt("MarketStatus", bean.getData());
                        }
                    }
                });
    }
}
