/*
 * Builds the requests behind the More page's online tests, article library and Q&A, returned as
 * RxJava Observables. Each method gives send a lambda that calls the matching MoreService
 * endpoint, followed by alternating field names and values. Test categories and levels come first
 * with no parameters, and getExamList filters by their values. The article and question lists page
 * by caller-given values. onDestroy clears the injected fields and must be the last call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamLevel;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.TestClassify;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.home.api.service.MoreService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MoreContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * "更多"页的在线测试、文库、问答.
 */
@ActivityScope
public class MoreModel extends RequestModel implements MoreContract.Model {
    /**
     * Filled by Dagger field injection after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up MoreService on each call; it is used only inside the lambdas given to send.
     */
    private MoreService service() {
        return mRepositoryManager.obtainRetrofitService(MoreService.class);
    }

    @Override
    public Observable<ResponseBean<ArrayList<TestClassify>>> getTestClassify() {
        return send((p, t) -> service().getTestClassify(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<ExamLevel>>> getExamLevels() {
        return send((p, t) -> service().getExamLevels(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<Exam>>> getExamList(String cateId, String level) {
        // cateId goes out as cate_id next to level; both are strings and are forwarded even if
        // empty.
        return send((p, t) -> service().getExamList(p, t), "cate_id", cateId, "level", level);
    }

    @Override
    public Observable<ResponseBean<ArrayList<HomePolicyBean.DataBean>>> getArticleList(int page, int count) {
        // Page and count are passed unchanged; for example, page 2 with count 10 asks for the
        // second block of ten articles.
        return send((p, t) -> service().getArticleList(p, t), "page", page, "count", count);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CommentBean>>> getQuestionList(int page, int count) {
        // Questions use the same caller-driven paging as articles.
        return send((p, t) -> service().getQuestionList(p, t), "page", page, "count", count);
    }

    @Override
    public Observable<ResponseBean<CommentBean>> addQuestion(String content) {
        // Sends only the question text, and the reply carries the created question as a
        // CommentBean.
        return send((p, t) -> service().addQuestion(p, t), "content", content);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before dropping the injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
