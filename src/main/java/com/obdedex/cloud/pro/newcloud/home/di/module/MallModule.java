/*
 * Dagger module that binds the single MallContract.View passed at construction and maps
 * MallContract.Model to MallModel. Both are @ActivityScope, so a component instance reuses them.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MallContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.MallModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MallModule {
    private MallContract.View view;

    /**
     * 构建MallModule时,将MallContract.View的实现类传进来,这样就可以提供给presenter
     */
    public MallModule(MallContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MallContract.View provideMallView() {
        return this.view;
    }

    /**
     * Dagger must find its own binding for MallModel to fill this parameter.
     */
    @ActivityScope
    @Provides
    MallContract.Model provideMallModel(MallModel model) {
        return model;
    }
}
