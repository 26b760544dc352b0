package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeMoreFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.HomeCategoryFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.HomeTrainCategoryFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OwnerOfflineMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.ManagerFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OfflineModule.class, dependencies = AppComponent.class)
public interface OfflineComponent {
    void inject(HomeMoreFragment fragment);

    void inject(HomeCategoryFragment fragment);

    void inject(HomeTrainCategoryFragment fragment);

    void inject(OwnerOfflineMainFragment fragment);

    void inject(ManagerFragment fragment);
}
