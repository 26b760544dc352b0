package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamLevel;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.TestClassify;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.MoreService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MoreContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * "更多"页的在线测试、文库、问答.
 */
@ActivityScope
public class MoreModel extends BaseModel implements MoreContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /** 先取请求密钥, 再带着加密的参数发请求 */
    private <T> Observable<T> request(final Function<String, Observable<T>> call) {
        return MApplication.codedLock(mRepositoryManager).flatMap(call);
    }

    private MoreService service() {
        return mRepositoryManager.obtainRetrofitService(MoreService.class);
    }

    private String token() {
        return Utils.getAouthToken(mApplication);
    }

    @Override
    public Observable<ResponseBean<ArrayList<TestClassify>>> getTestClassify() {
        return request(lock -> service().getTestClassify(M.getEncryptData(lock, M.getMapString()), token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<ExamLevel>>> getExamLevels() {
        return request(lock -> service().getExamLevels(M.getEncryptData(lock, M.getMapString()), token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<Exam>>> getExamList(String cateId, String level) {
        return request(lock -> service().getExamList(M.getEncryptData(lock, M.getMapString("cate_id", cateId, "level", level)), token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<HomePolicyBean.DataBean>>> getArticleList(int page, int count) {
        return request(lock -> service().getArticleList(M.getEncryptData(lock, M.getMapString("page", page, "count", count)), token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<CommentBean>>> getQuestionList(int page, int count) {
        return request(lock -> service().getQuestionList(M.getEncryptData(lock, M.getMapString("page", page, "count", count)), token()));
    }

    @Override
    public Observable<ResponseBean<CommentBean>> addQuestion(String content) {
        return request(lock -> service().addQuestion(M.getEncryptData(lock, M.getMapString("content", content)), token()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
