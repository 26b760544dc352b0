package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.ExamContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.ExamModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * One module for every screen of ExamContract: each screen passes itself through the constructor for its
 * view type, and only that view type is provided to it.
 */
@Module
public class ExamModule {
    private ExamContract.ExamOwnerView examOwnerView;
    private ExamContract.ExamCollectView examCollectView;

    /**
     * 构建ExamModule时,将ExamContract.ExamOwnerView的实现类传进来,这样就可以提供给presenter
     */
    public ExamModule(ExamContract.ExamOwnerView view) {
        this.examOwnerView = view;
    }

    public ExamModule(ExamContract.ExamCollectView view) {
        this.examCollectView = view;
    }

    @ActivityScope
    @Provides
    ExamContract.ExamOwnerView provideExamOwnerView() {
        return this.examOwnerView;
    }

    @ActivityScope
    @Provides
    ExamContract.ExamCollectView provideExamCollectView() {
        return this.examCollectView;
    }

    @ActivityScope
    @Provides
    ExamContract.Model provideExamModel(ExamModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    ExamCollectRecyclerAdapter provideExamCollectRecyclerAdapter() {
        return new ExamCollectRecyclerAdapter();
    }
}
