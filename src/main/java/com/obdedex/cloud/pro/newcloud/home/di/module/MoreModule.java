/*
 * Dagger module exposing the one MoreContract.View passed to its constructor and binding
 * MoreContract.Model to MoreModel, each scoped per component.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MoreContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.MoreModel;

import dagger.Module;
import dagger.Provides;

@Module
public class MoreModule {
    private MoreContract.View view;

    /**
     * 构建MoreModule时,将MoreContract.View的实现类传进来,这样就可以提供给presenter
     */
    public MoreModule(MoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MoreContract.View provideMoreView() {
        return this.view;
    }

    /**
     * Dagger supplies MoreModel through a binding of its own; this method only narrows it to the
     * interface.
     */
    @ActivityScope
    @Provides
    MoreContract.Model provideMoreModel(MoreModel model) {
        return model;
    }
}
