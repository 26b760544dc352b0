/*
 * Dagger module for group topics that binds the topic view passed to its constructor, maps
 * GroupContract.GroupTopicModel to GroupModel and provides a scoped topic adapter.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.GroupContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.GroupModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GroupTopicRecyclerAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class GroupModule {
    private GroupContract.GroupTopicView view;

    /**
     * 构建GroupModule时,将GroupContract.GroupTopicView的实现类传进来,这样就可以提供给presenter
     */
    public GroupModule(GroupContract.GroupTopicView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    GroupContract.GroupTopicView provideGroupTopicView() {
        return this.view;
    }

    /**
     * The return type is GroupTopicModel, not a generic Model, so dependents must request that
     * interface. Dagger also needs its own binding to build GroupModel.
     */
    @ActivityScope
    @Provides
    GroupContract.GroupTopicModel provideGroupModel(GroupModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    GroupTopicRecyclerAdapter provideGroupTopicRecyclerAdapter() {
        return new GroupTopicRecyclerAdapter();
    }
}
