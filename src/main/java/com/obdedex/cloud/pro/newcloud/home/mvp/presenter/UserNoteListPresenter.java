/*
 * Loads the user's notes, one note's comments and the user's coupons, and posts new comments; each
 * is one request whose reply goes to a view callback. The read calls show data only when the reply
 * code is 1 and otherwise show the server message. Posting a comment chains into getNoteComments,
 * so the comment list is fetched again after every attempt.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.note.Note;
import com.obdedex.cloud.pro.newcloud.app.bean.note.NoteComment;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 笔记、优惠券.
 */
@ActivityScope
public class UserNoteListPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public UserNoteListPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    public void getNoteList() {
        // Transport failures are handled by mErrorHandler through ErrorHandleSubscriber, so onNext
        // only sees replies that arrived; the same holds for every request below.
        mModel.getNoteList().compose(this.<ResponseBean<ArrayList<Note>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<Note>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<Note>> bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showNotes(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    public void getNoteComments(String noteId) {
        mModel.getNoteComments(noteId).compose(this.<ResponseBean<ArrayList<NoteComment>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<NoteComment>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<NoteComment>> bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showNoteComments(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 发表评论,成功后重新加载评论 */
    public void addNoteComment(String noteId, String content) {
        // noteId is captured by the anonymous subscriber, so it must stay effectively final; it
        // picks which comment list is reloaded.
        mModel.addNoteComment(noteId, content).compose(this.<ResponseBean<Object>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<Object> bean) {
                        // The comment list is fetched again after the message whether or not the
                        // post was accepted, so the view redraws from the server's current list.
                        mRootView.showMessage(bean.getCode() == 1 ? "评论成功" : bean.getMsg());
                        getNoteComments(noteId);
                    }
                });
    }

    public void getCoupon() {
        // The coupon reply is its own bean type rather than a ResponseBean wrapper; it carries
        // getCode and getMsg itself and is passed to showCoupon whole.
        mModel.getCoupon().compose(this.<OwnerCouponBean>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<OwnerCouponBean>(mErrorHandler) {
                    @Override
                    public void onNext(OwnerCouponBean bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showCoupon(bean);
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
