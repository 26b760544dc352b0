/*
 * Serves the study screens through one StudyView: certificates and their mailing address,
 * enrolment details, the exam-qualification check with its photo upload, study records and
 * invoices. Each method sends one model request and routes the reply to one view callback. Reads
 * show data only when the reply code is 1 and otherwise show the server message. The save and
 * upload calls (addAddress, setStudentsMsg, setUserFace) hand the reply bean to the view
 * unchecked, so the view must inspect its code itself. Transport errors go to mErrorHandler
 * through ErrorHandleSubscriber.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;

import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetStudentsMsg;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetUserQualBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.MyCertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.SetFileBean;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecord;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 学习记录、报名信息、证书、证书收货地址.
 */
@ActivityScope
public class UserStudyListPresenter extends BasePresenter<UserContract.Model, UserContract.StudyView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserStudyListPresenter(UserContract.Model model, UserContract.StudyView rootView) {
        super(model, rootView);
    }

    /** 我的证书 -> getMyCert */
    public void getMyCert() {
        // The whole MyCertBean is passed on, not just its data, so the view reads the certificate
        // fields from the bean.
        mModel.getMyCert().compose(this.<MyCertBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<MyCertBean>(mErrorHandler) {
                    @Override
                    public void onNext(MyCertBean bean) {
                        if (bean.getCode() == 1) {
                            mRootView.getMyCert(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 证书收件地址 -> getAddress */
    public void getAddress() {
        // The certificate mailing address comes back as a GetAddressBean, the same type whose
        // DataBean items the address-list presenter shows.
        mModel.getAddress().compose(this.<GetAddressBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<GetAddressBean>(mErrorHandler) {
                    @Override
                    public void onNext(GetAddressBean bean) {
                        if (bean.getCode() == 1) {
                            mRootView.getAddress(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 保存证书收件地址 -> addAddress(结果) */
    public void addAddress(String id, String province, String city, String area, String location, String address, String name, String phone) {
        // All eight strings go to the model as given, with no checks here; the SuccessBean is
        // passed on whatever its code, so a failed save also reaches addAddress.
        mModel.addAddress(id, province, city, area, location, address, name, phone).compose(this.<SuccessBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SuccessBean>(mErrorHandler) {
                    @Override
                    public void onNext(SuccessBean bean) {
                        mRootView.addAddress(bean);
                    }
                });
    }

    /** 报名信息 -> getStudentsMsg */
    public void getStudentsMsg() {
        mModel.getStudentsMsg().compose(this.<GetStudentsMsg>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<GetStudentsMsg>(mErrorHandler) {
                    @Override
                    public void onNext(GetStudentsMsg bean) {
                        if (bean.getCode() == 1) {
                            mRootView.getStudentsMsg(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 保存报名信息 -> setStudentsMsg(结果) */
    public void setStudentsMsg(String name, String idCard, String phone, String company) {
        // As with addAddress, the result reaches setStudentsMsg whatever its code; idCard and
        // phone are sent without any validation here.
        mModel.setStudentsMsg(name, idCard, phone, company).compose(this.<SuccessBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SuccessBean>(mErrorHandler) {
                    @Override
                    public void onNext(SuccessBean bean) {
                        mRootView.setStudentsMsg(bean);
                    }
                });
    }

    /** 报考资料是否齐全 -> getUserQual */
    public void getUserQual() {
        mModel.getUserQual().compose(this.<GetUserQualBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<GetUserQualBean>(mErrorHandler) {
                    @Override
                    public void onNext(GetUserQualBean bean) {
                        if (bean.getCode() == 1) {
                            mRootView.getUserQual(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 上传免冠照片(base64) -> showSetUserFace(结果) */
    public void setUserFace(String face) {
        // face is sent as the base64 text the caller produced; showSetUserFace gets the
        // SetFileBean even when the upload failed.
        mModel.setUserFace(face).compose(this.<SetFileBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<SetFileBean>(mErrorHandler) {
                    @Override
                    public void onNext(SetFileBean bean) {
                        mRootView.showSetUserFace(bean);
                    }
                });
    }

    /** 学习记录 -> showStudyRecord */
    public void getStudyRecord(int days) {
        // days goes straight to the model; on every successful load the view call's two flags are
        // fixed to true and false.
        mModel.getStudyRecord(days).compose(this.<StudyRecord>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<StudyRecord>(mErrorHandler) {
                    @Override
                    public void onNext(StudyRecord bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showStudyRecord(bean, true, false);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 删除学习记录 -> deleteSrudyRecord(是否成功) */
    public void deleteStudyRecord(String ids) {
        mModel.deleteStudyRecord(ids).compose(this.<ResponseBean<Object>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<Object> bean) {
                        // On failure the server message is shown first; then the view receives the
                        // outcome as a boolean in both cases, so one callback handles success and
                        // failure.
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(bean.getMsg());
                        }
                        // Example: code 1 gives deleteSrudyRecord(true) with no message; code 0
                        // shows the message and then gives deleteSrudyRecord(false).
                        mRootView.deleteSrudyRecord(bean.getCode() == 1);
                    }
                });
    }

    /** 我的发票 -> showInvoice(列表) */
    public void getInvoiceList() {
        // Each invoice arrives as a map of string fields rather than a typed bean, so the view
        // reads its entries by key.
        mModel.getInvoiceList().compose(this.<ResponseBean<ArrayList<Map<String, String>>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<Map<String, String>>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<Map<String, String>>> bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showInvoice(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
