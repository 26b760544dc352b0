/*
 * Dagger module used by OfflineComponent that holds exactly one of three view types per instance
 * and binds OfflineContract.Model to OfflineModel. Views not given to the constructor stay null.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.OfflineModel;

import dagger.Module;
import dagger.Provides;

/**
 * One module for every screen of OfflineContract: each screen passes itself through the constructor for its
 * view type, and only that view type is provided to it.
 */
@Module
public class OfflineModule {
    private OfflineContract.OfflineListView offlineListView;
    private OfflineContract.OwnerOfflineView ownerOfflineView;
    private OfflineContract.InfoView infoView;

    /**
     * 构建OfflineModule时,将OfflineContract.OfflineListView的实现类传进来,这样就可以提供给presenter
     */
    public OfflineModule(OfflineContract.OfflineListView view) {
        this.offlineListView = view;
    }

    /**
     * The constructor is chosen by the argument's static type, so a fragment implementing several
     * of these view interfaces must cast itself to avoid an ambiguous call.
     */
    public OfflineModule(OfflineContract.OwnerOfflineView view) {
        this.ownerOfflineView = view;
    }

    public OfflineModule(OfflineContract.InfoView view) {
        this.infoView = view;
    }

    @ActivityScope
    @Provides
    OfflineContract.OfflineListView provideOfflineListView() {
        return this.offlineListView;
    }

    @ActivityScope
    @Provides
    OfflineContract.OwnerOfflineView provideOwnerOfflineView() {
        return this.ownerOfflineView;
    }

    @ActivityScope
    @Provides
    OfflineContract.InfoView provideInfoView() {
        return this.infoView;
    }

    @ActivityScope
    @Provides
    OfflineContract.Model provideOfflineModel(OfflineModel model) {
        return model;
    }
}
