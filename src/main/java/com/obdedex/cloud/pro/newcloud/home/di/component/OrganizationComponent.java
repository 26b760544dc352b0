/*
 * Dagger component with one injection target, the organization apply fragment, wired from
 * OrganizationModule and AppComponent with @ActivityScope bindings shared per component instance.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.OrganizationModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment.OrganizationApplyforFragment;

import dagger.Component;

@ActivityScope
@Component(modules = OrganizationModule.class, dependencies = AppComponent.class)
public interface OrganizationComponent {
    void inject(OrganizationApplyforFragment fragment);
}
