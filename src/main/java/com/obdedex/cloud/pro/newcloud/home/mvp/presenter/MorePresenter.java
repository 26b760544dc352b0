/*
 * Hands each request from the "more" page (tests, exam levels and exams, articles, questions) to
 * Answers.request through call, pairing one model method with one view method. Unlike the mall
 * presenter, this one passes no failure text to Answers.request. It keeps no state, so paging
 * values come from the caller.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MoreContract;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * "更多"页的在线测试、文库、问答: 每个回答 code 为 1 时交给页面, 否则显示它的 msg.
 */
@ActivityScope
public class MorePresenter extends BasePresenter<MoreContract.Model, MoreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MorePresenter(MoreContract.Model model, MoreContract.View rootView) {
        super(model, rootView);
    }

    private <T> void call(Observable<ResponseBean<T>> request, Consumer<T> onData) {
        Answers.request(this, mRootView, mErrorHandler, request, onData);
    }

    public void getTestClassify() {
        call(mModel.getTestClassify(), list -> mRootView.showTestClassify(list));
    }

    public void getExamLevels() {
        call(mModel.getExamLevels(), list -> mRootView.showExamLevels(list));
    }

    public void getExamList(String cateId, String level) {
        call(mModel.getExamList(cateId, level), list -> mRootView.showExams(list));
    }

    /**
     * page and count go to the model unchanged; nothing here checks that they are positive.
     */
    public void getArticleList(int page, int count) {
        call(mModel.getArticleList(page, count), list -> mRootView.showArticles(list));
    }

    public void getQuestionList(int page, int count) {
        call(mModel.getQuestionList(page, count), list -> mRootView.showQuestions(list));
    }

    public void addQuestion(String content) {
        // The returned question is ignored. Success only triggers questionAdded, and the question
        // list is not reloaded here.
        call(mModel.addQuestion(content), question -> mRootView.questionAdded());
    }
}
