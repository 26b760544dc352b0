package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MessageContract;

import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageComment;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageLetter;
import com.obdedex.cloud.pro.newcloud.app.bean.message.MessageSystem;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.UserService;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 消息. Requests come in a later issue.
 */
@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private <T> Observable<T> ask(io.reactivex.functions.BiFunction<UserService, String, Observable<T>> call, Object... kv) {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> call.apply(mRepositoryManager.obtainRetrofitService(UserService.class),
                M.getEncryptData(lock, M.getMapString(kv))));
    }

    @Override
    public Observable<ResponseBean<ArrayList<MessageLetter>>> getLetters() {
        return ask((s, p) -> s.getLetters(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<ArrayList<MessageSystem>>> getSystemMessages() {
        return ask((s, p) -> s.getSystemMessages(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<ArrayList<MessageLetter.LastMessageBean>>> getChat(String id, int page) {
        return ask((s, p) -> s.getChat(p, Utils.getAouthToken(mApplication)), "id", id, "page", page);
    }

    @Override
    public Observable<ResponseBean<Object>> sendLetter(String id, String content) {
        return ask((s, p) -> s.sendLetter(p, Utils.getAouthToken(mApplication)), "id", id, "content", content);
    }

    @Override
    public Observable<ResponseBean<ArrayList<MessageComment>>> getCommentMessages() {
        return ask((s, p) -> s.getCommentMessages(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> replyComment(String id, String content) {
        return ask((s, p) -> s.replyComment(p, Utils.getAouthToken(mApplication)), "id", id, "content", content);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
