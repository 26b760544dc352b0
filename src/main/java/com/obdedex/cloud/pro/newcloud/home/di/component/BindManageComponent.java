/*
 * Dagger component for the account-binding screens (Alipay account, bank cards, face and
 * third-party login). It draws on BindManageModule and AppComponent, and each screen calls its
 * inject method before touching its injected fields.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.BindManageModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment.BindAliFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment.BindBankListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment.BindBankManageFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment.BindFaceChedkActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment.BindFaceFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment.BindLoginFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment.BindManageFragment;

import dagger.Component;

/**
 * Scoped objects are shared only among screens injected by the same component instance.
 */
@ActivityScope
@Component(modules = BindManageModule.class, dependencies = AppComponent.class)
public interface BindManageComponent {
    void inject(BindAliFragment fragment);

    void inject(BindBankListFragment fragment);

    void inject(BindBankManageFragment fragment);

    void inject(BindFaceChedkActivity activity);

    void inject(BindFaceFragment fragment);

    void inject(BindLoginFragment fragment);

    void inject(BindManageFragment fragment);
}
