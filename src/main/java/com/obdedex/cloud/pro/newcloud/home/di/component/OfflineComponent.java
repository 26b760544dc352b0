/*
 * Dagger component shared by twelve fragments from several UI packages, all field-injected through
 * OfflineModule plus AppComponent. OfflineModule keeps one of three view types per instance and
 * returns null for the other two, which Dagger rejects at provision time. So each injection works
 * only when the view type it needs matches the one the module was built with. @ActivityScope
 * bindings are shared by everything one component instance injects.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.PolicyAllListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.PolicyDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineHostDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineOwnerFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflinePagedListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeMoreFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.HomeCategoryFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.HomeTrainCategoryFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OwnerOfflineMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.ManagerFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OfflineModule.class, dependencies = AppComponent.class)
public interface OfflineComponent {
    /**
     * Dagger generates a members-injector per overload and picks it by the argument's static type.
     * Every fragment class that calls inject therefore needs its own method here, and a subclass
     * passed in gets only the declared type's fields injected.
     */
    void inject(HomeMoreFragment fragment);

    void inject(HomeCategoryFragment fragment);

    void inject(HomeTrainCategoryFragment fragment);

    void inject(OwnerOfflineMainFragment fragment);

    void inject(OfflineHostDetailsFragment fragment);

    void inject(OfflinePagedListFragment fragment);

    void inject(PolicyAllListFragment fragment);

    void inject(PolicyDetailsFragment fragment);

    void inject(OfflineDetailsFragment fragment);

    void inject(OfflineListFragment fragment);

    void inject(OfflineOwnerFragment fragment);

    void inject(ManagerFragment fragment);
}
