/*
 * Loads private letters, chats, comment messages and system messages, and sends letters and
 * comment replies. Each public method passes one model request and one view callback to answer.
 * answer applies the schedulers, shows msg when code is not 1, and otherwise hands data to the
 * callback.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MessageContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 消息.
 */
@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }

    private <T> void answer(io.reactivex.Observable<ResponseBean<T>> o, io.reactivex.functions.Consumer<T> show) {
        o.compose(this.<ResponseBean<T>>applySchedulers()).subscribe(new ErrorHandleSubscriber<ResponseBean<T>>(mErrorHandler) {
            @Override
            public void onNext(ResponseBean<T> bean) {
                if (bean.getCode() != 1) {
                    mRootView.showMessage(bean.getMsg());
                    return;
                }
                // Consumer.accept declares a checked Exception, which onNext is not allowed to
                // throw, so it is rethrown wrapped in an IllegalStateException.
                try {
                    show.accept(bean.getData());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }

    public void getLetters() {
        answer(mModel.getLetters(), mRootView::showLetters);
    }

    /**
     * page goes to the model unchanged. This class keeps no paging state, so the caller decides
     * which page to ask for.
     */
    public void getChat(String id, int page) {
        answer(mModel.getChat(id, page), mRootView::showChat);
    }

    public void sendLetter(String id, String content) {
        answer(mModel.sendLetter(id, content), mRootView::sent);
    }

    public void getCommentMessages() {
        answer(mModel.getCommentMessages(), mRootView::showComments);
    }

    /** 回复后重新加载评论 */
    public void replyComment(String id, String content) {
        // On success the returned data is ignored. The view shows a fixed confirmation, and the
        // whole comment list is requested again, a second round trip rather than a local insert.
        answer(mModel.replyComment(id, content), nothing -> {
            mRootView.showMessage("回复成功");
            getCommentMessages();
        });
    }

    public void getSystemMessages() {
        answer(mModel.getSystemMessages(), mRootView::showSystemMessages);
    }
}
