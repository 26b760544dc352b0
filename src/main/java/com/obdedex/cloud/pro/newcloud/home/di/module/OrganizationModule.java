/*
 * Dagger module for the organization screen that returns the view given to its constructor and
 * binds OrganizationContract.Model to OrganizationModel, both @ActivityScope.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OrganizationContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.OrganizationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrganizationModule {
    private OrganizationContract.View view;

    /**
     * 构建OrganizationModule时,将OrganizationContract.View的实现类传进来,这样就可以提供给presenter
     */
    public OrganizationModule(OrganizationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrganizationContract.View provideOrganizationView() {
        return this.view;
    }

    /**
     * Dagger needs its own binding to build OrganizationModel; scoping here makes the component
     * keep a single model.
     */
    @ActivityScope
    @Provides
    OrganizationContract.Model provideOrganizationModel(OrganizationModel model) {
        return model;
    }
}
