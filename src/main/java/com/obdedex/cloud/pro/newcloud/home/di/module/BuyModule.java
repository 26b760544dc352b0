package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.BuyModel;

import dagger.Module;
import dagger.Provides;

/**
 * One module for every screen of BuyContract: each screen passes itself through the constructor for its
 * view type, and only that view type is provided to it.
 */
@Module
public class BuyModule {
    private BuyContract.View view;
    private BuyContract.CourseCardView courseCardView;

    /**
     * 构建BuyModule时,将BuyContract.View的实现类传进来,这样就可以提供给presenter
     */
    public BuyModule(BuyContract.View view) {
        this.view = view;
    }

    public BuyModule(BuyContract.CourseCardView view) {
        this.courseCardView = view;
    }

    @ActivityScope
    @Provides
    BuyContract.View provideBuyView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    BuyContract.CourseCardView provideCourseCardView() {
        return this.courseCardView;
    }

    @ActivityScope
    @Provides
    BuyContract.Model provideBuyModel(BuyModel model) {
        return model;
    }
}
