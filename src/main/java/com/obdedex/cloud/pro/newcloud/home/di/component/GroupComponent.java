/*
 * Dagger component that fills the two group activities from GroupModule and AppComponent, and each
 * must call inject before it uses its fields.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.GroupModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.group.activity.GroupActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.group.activity.GroupTopicListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = GroupModule.class, dependencies = AppComponent.class)
public interface GroupComponent {
    void inject(GroupActivity activity);

    void inject(GroupTopicListActivity activity);
}
