/*
 * Serves the offline course list, the school picker and the exam-booking flow: practice and exam
 * entries, exam categories, bookable exams, payment status, my bookings, sessions and the booking
 * itself. Each method makes one model request, applies the schedulers and leaves transport
 * failures to RxErrorHandler. The methods differ in how a refused answer is treated. Some only
 * show msg, some show msg and still pass the bean to the view, and getMnExam and makeExams pass
 * every answer through. Only getOfflineList keeps state, its own offlinePage counter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.OfflineSchool;

import java.util.ArrayList;

import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;

import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MyMakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.UserAdminsexams;
import com.obdedex.cloud.pro.newcloud.app.bean.MexamsInfosBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 练习考试入口、培训列表、考试预约.
 */
@ActivityScope
public class OfflineListPresenter extends BasePresenter<OfflineContract.Model, OfflineContract.OfflineListView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OfflineListPresenter(OfflineContract.Model model, OfflineContract.OfflineListView rootView) {
        super(model, rootView);
    }

    /**
     * Last offline-list page that loaded successfully. It is updated only in getOfflineList's
     * success branch, so a failed load-more asks for the same page next time.
     */
    private int offlinePage = 1;

    /** 线下课列表(collected: 我收藏的线下课), schoolId 为空时不按机构筛选 -> showOfflineList */
    public void getOfflineList(final boolean more, String schoolId, boolean collected) {
        // Example: after pages 1 and 2 have loaded, offlinePage is 2, so more=true requests page 3
        // and more=false requests page 1 again. When collected is true, the favourites request is
        // used and schoolId is not sent. Otherwise the teacher id is passed as null, so only the
        // school filter applies.
        final int page = more ? offlinePage + 1 : 1;
        (collected ? mModel.getOfflineCollectList(page) : mModel.getOfflineList(page, schoolId, null))
                .compose(this.<ResponseBean<ArrayList<CourseOffline>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<CourseOffline>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<CourseOffline>> bean) {
                        // On refusal the view gets the message and then an empty list with the
                        // same more flag, and offlinePage stays unchanged.
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(bean.getMsg());
                            mRootView.showOfflineList(new ArrayList<CourseOffline>(), more);
                            return;
                        }
                        offlinePage = page;
                        mRootView.showOfflineList(bean.getData(), more);
                        // Load-more stays enabled only when at least a full page of 10 items came
                        // back. For example, 10 items keep the footer enabled and 7 items disable
                        // it.
                        mRootView.showSpingViewFooterEnable(bean.getData().size() >= 10);
                    }
                });
    }

    /** 开设线下课的机构 -> setDialogData(list, isSelect); isSelect: 拿到后让用户选 */
    public void getOfflineSchools(final boolean isSelect) {
        mModel.getOfflineSchools().compose(this.<ResponseBean<ArrayList<OfflineSchool>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<OfflineSchool>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<OfflineSchool>> bean) {
                        // On refusal only the message is shown, and setDialogData is not called.
                        if (bean.getCode() == 1) {
                            mRootView.setDialogData(bean.getData(), isSelect);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 更多页推荐的练习/考试 -> getMnExam */
    public void getMnExam() {
        mModel.getMnExam().compose(this.<MnExam>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MnExam>(mErrorHandler) {
                    @Override
                    public void onNext(MnExam bean) {
                        // There is no code check here: every answer, refused or not, goes straight
                        // to the view, which has to read the code itself.
                        mRootView.getMnExam(bean);
                    }
                });
    }

    /** 练习/考试分类 -> getMexamsInfo2 */
    public void getMnExam2() {
        mModel.getMnExam2().compose(this.<MnExam2Bean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MnExam2Bean>(mErrorHandler) {
                    @Override
                    public void onNext(MnExam2Bean bean) {
                        // Unlike getMyIde, a refusal shows msg and the bean still goes to
                        // getMexamsInfo2, so the view is called for every answer.
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(bean.getMsg());
                        }
                        mRootView.getMexamsInfo2(bean);
                    }
                });
    }

    /** 可预约的正式考试 -> getMexamsInfos */
    public void getMexamsInfos() {
        mModel.getMexamsInfos().compose(this.<MexamsInfosBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MexamsInfosBean>(mErrorHandler) {
                    @Override
                    public void onNext(MexamsInfosBean bean) {
                        // Same pattern as getMnExam2: the message is shown on refusal, and
                        // getMexamsInfos always receives the bean.
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(bean.getMsg());
                        }
                        mRootView.getMexamsInfos(bean);
                    }
                });
    }

    /** 是否已报名缴费 -> getMyIde */
    public void getMyIde(String eid) {
        mModel.getMyIde(eid).compose(this.<MyIdeBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyIdeBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyIdeBean bean) {
                        // A refusal here only shows msg, and getMyIde is called just for code 1.
                        // getMyMakeExams and getUserAdminsexams below work the same way.
                        if (bean.getCode() == 1) {
                            mRootView.getMyIde(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 我的预约 -> getMyMakeExams */
    public void getMyMakeExams(String eid) {
        mModel.getMyMakeExams(eid).compose(this.<MyMakeExams>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyMakeExams>(mErrorHandler) {
                    @Override
                    public void onNext(MyMakeExams bean) {
                        if (bean.getCode() == 1) {
                            mRootView.getMyMakeExams(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 考场场次 -> getUserAdminsexams */
    public void getUserAdminsexams(String eid) {
        mModel.getUserAdminsexams(eid).compose(this.<UserAdminsexams>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<UserAdminsexams>(mErrorHandler) {
                    @Override
                    public void onNext(UserAdminsexams bean) {
                        if (bean.getCode() == 1) {
                            mRootView.getUserAdminsexams(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 预约或改约 -> makeExams; 服务器不带 data 时用结果码("3000" = 报名信息未完善) */
    public void makeExams(String appointmentId, String eid, String examEid, String type, String stime) {
        mModel.makeExams(appointmentId, eid, examEid, type, stime).compose(this.<MakeExams>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MakeExams>(mErrorHandler) {
                    @Override
                    public void onNext(MakeExams bean) {
                        // When data is missing, the numeric code is stored in data as text, so the
                        // view reads one field. For example, code 3000 with no data becomes data
                        // "3000". Only a null data is replaced; data that is present passes
                        // through unchanged, even on refusal.
                        if (bean.getData() == null) {
                            bean.setData(String.valueOf(bean.getCode()));
                        }
                        // makeExams is called for every answer, success or not, and no showMessage
                        // happens here.
                        mRootView.makeExams(bean);
                    }
                });
    }
}
