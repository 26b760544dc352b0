package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter.AlbumListAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 套餐、考试、顺序练习. Behaviour comes in a later issue.
 */
@ActivityScope
public class AlbumPresenter extends BasePresenter<AlbumContract.Model, AlbumContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    AlbumListAdapter adapter;

    @Inject
    public AlbumPresenter(AlbumContract.Model model, AlbumContract.View rootView) {
        super(model, rootView);
    }

    public void getAlbumCategory(boolean update) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getAlbumList(String orderBy, String cateId, int page, int count, boolean isRefresh) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getHomeExam(int paperId, int examsType) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getHomeExamResult(int paperId, int examsUsersId) {
        throw new UnsupportedOperationException("not yet");
    }

    public void postHomeExam(String paperId, String userAnswer, String anserTime, String examsType, String paperOptionsId) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getOrderPracticeIds(int eid) {
        throw new UnsupportedOperationException("not yet");
    }

    public void getOrderPracticeTopic(String ids) {
        throw new UnsupportedOperationException("not yet");
    }

    public void addOrderPracticeTopic(String sid, String id, String isRight, String content, String eid) {
        throw new UnsupportedOperationException("not yet");
    }
}
