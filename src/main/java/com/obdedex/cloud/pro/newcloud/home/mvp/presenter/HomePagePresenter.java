/*
 * Sends the home page's search, notice and team sign-up requests through the shared HomeModel and
 * hands successful answers to PageView. Every request is composed with applySchedulers, and a
 * network or parsing failure goes to RxErrorHandler rather than to the view. Search and notices
 * treat a code of 1 with null data as a refusal and show msg, while team sign-up checks only the
 * code.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachNewBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 首页打开的搜索、公告、团体报名页. 服务器拒绝时(code 不为 1)显示它的 msg.
 */
@ActivityScope
public class HomePagePresenter extends BasePresenter<HomeContract.HomeModel, HomeContract.PageView> {
    /**
     * Given to each ErrorHandleSubscriber, so failed requests are reported in one place instead of
     * in each onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public HomePagePresenter(HomeContract.HomeModel model, HomeContract.PageView rootView) {
        super(model, rootView);
    }

    /** 搜索课程(teacher 为 false)或讲师 */
    public void sreach(String keyword, boolean teacher) {
        // The two branches differ only in the model call, the bean type and the view method:
        // showTeacherSreach receives a SreachTeacherBean, and showSreach receives a SreachNewBean.
        if (teacher) {
            mModel.sreachTeacher(keyword)
                    .compose(this.<SreachTeacherBean>applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<SreachTeacherBean>(mErrorHandler) {
                        @Override
                        public void onNext(SreachTeacherBean bean) {
                            // The null-data check keeps showTeacherSreach from receiving a success
                            // with nothing to render. Such an answer falls through to showMessage
                            // with whatever msg the server sent.
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                mRootView.showTeacherSreach(bean);
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    });
        } else {
            mModel.sreachCourse(keyword)
                    .compose(this.<SreachNewBean>applySchedulers())
                    .subscribe(new ErrorHandleSubscriber<SreachNewBean>(mErrorHandler) {
                        @Override
                        public void onNext(SreachNewBean bean) {
                            if (bean.getCode() == 1 && bean.getData() != null) {
                                mRootView.showSreach(bean);
                            } else {
                                mRootView.showMessage(bean.getMsg());
                            }
                        }
                    });
        }
    }

    /** 公告(type 3/4) */
    public void getNotices(int type) {
        // The type goes to the model unchecked. The result reaches showNotices only when code is 1
        // and data is present.
        mModel.getNotices(type)
                .compose(this.<HomePolicyBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<HomePolicyBean>(mErrorHandler) {
                    @Override
                    public void onNext(HomePolicyBean bean) {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            mRootView.showNotices(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /**
     * All four fields are sent as typed, with no validation here, and num stays a string. On code
     * 1 the whole SuccessBean, not only its data, goes to getSignUpTeam.
     */
    public void signUpTeam(String company, String contact, String phone, String num) {
        mModel.signUpTeam(company, contact, phone, num)
                .compose(this.<SuccessBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SuccessBean>(mErrorHandler) {
                    @Override
                    public void onNext(SuccessBean bean) {
                        if (bean.getCode() == 1) {
                            mRootView.getSignUpTeam(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
