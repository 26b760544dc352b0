/*
 * Dagger component that fills the mall list, detail and buy fragments from MallModule and
 * AppComponent; each calls inject before it uses its fields.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.MallModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent.MallBuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent.MallDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent.MallFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MallModule.class, dependencies = AppComponent.class)
public interface MallComponent {
    void inject(MallDetailsFragment fragment);

    void inject(MallFragment fragment);

    void inject(MallBuyFragment fragment);
}
