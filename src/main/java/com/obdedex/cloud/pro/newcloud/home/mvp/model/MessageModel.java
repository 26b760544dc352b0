/*
 * Builds message requests for private letters, chat history, system notices, comment notices and
 * replies, returned as RxJava Observables. Each method gives send a lambda that calls the matching
 * UserService endpoint, followed by alternating field names and values. Reads return
 * ResponseBean-wrapped lists, and sends return ResponseBean<Object>. onDestroy clears the injected
 * fields and must be the last call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MessageContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageComment;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageLetter;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageSystem;
import com.obdedex.cloud.pro.newcloud.home.api.service.UserService;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 消息.
 */
@ActivityScope
public class MessageModel extends RequestModel implements MessageContract.Model {
    /**
     * Filled by Dagger field injection after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches UserService on each call; it is used only inside send's lambdas.
     */
    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    @Override
    public Observable<ResponseBean<ArrayList<MessageLetter>>> getLetters() {
        return send((p, t) -> service().getLetters(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<MessageSystem>>> getSystemMessages() {
        return send((p, t) -> service().getSystemMessages(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<MessageLetter.LastMessageBean>>> getChat(String id, int page) {
        // Only id and page are sent; no count is included, so the server decides how many messages
        // make up a page.
        return send((p, t) -> service().getChat(p, t), "id", id, "page", page);
    }

    @Override
    public Observable<ResponseBean<Object>> sendLetter(String id, String content) {
        // Sends the letter content to the conversation or user given by id; replyComment below
        // uses the same two field names.
        return send((p, t) -> service().sendLetter(p, t), "id", id, "content", content);
    }

    @Override
    public Observable<ResponseBean<ArrayList<MessageComment>>> getCommentMessages() {
        // Comment notices take no parameters, so the lambda is the only argument.
        return send((p, t) -> service().getCommentMessages(p, t));
    }

    @Override
    public Observable<ResponseBean<Object>> replyComment(String id, String content) {
        return send((p, t) -> service().replyComment(p, t), "id", id, "content", content);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before releasing the injected Gson and Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
