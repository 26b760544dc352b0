/*
 * Declares the messaging contract for private letters, comment messages and system messages. View
 * requires showStateViewState and showSpingViewFooterEnable from every implementer, while its five
 * content callbacks default to no-ops. Every Model call returns a ResponseBean-wrapped Observable;
 * sendLetter and replyComment carry an Object payload.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageComment;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageLetter;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageSystem;

import java.util.ArrayList;

import io.reactivex.Observable;
import com.jess.arms.mvp.IView;

/**
 * 消息: 私信、评论、系统消息.
 */
public interface MessageContract {
    interface View extends IView {
        void showStateViewState(int state);

        void showSpingViewFooterEnable(boolean enable);

        default void showLetters(ArrayList<MessageLetter> letters) {
        }

        default void showSystemMessages(ArrayList<MessageSystem> messages) {
        }

        default void showChat(ArrayList<MessageLetter.LastMessageBean> messages) {
        }

        /**
         * The parameter type matches the Object payload of sendLetter and replyComment.
         */
        default void sent(Object nothing) {
        }

        default void showComments(ArrayList<MessageComment> comments) {
        }
    }

    interface Model extends IModel {
        Observable<ResponseBean<ArrayList<MessageLetter>>> getLetters();

        Observable<ResponseBean<ArrayList<MessageSystem>>> getSystemMessages();

        /**
         * id and page step through one conversation; the LastMessageBean list fits showChat.
         */
        Observable<ResponseBean<ArrayList<MessageLetter.LastMessageBean>>> getChat(String id, int page);

        Observable<ResponseBean<Object>> sendLetter(String id, String content);

        Observable<ResponseBean<ArrayList<MessageComment>>> getCommentMessages();

        Observable<ResponseBean<Object>> replyComment(String id, String content);
    }
}
