/*
 * Dagger component for the launcher, the organization search and the main tab fragments, together
 * with the search and sign-up notice screens, all filled from HomeModule and AppComponent. Each
 * screen calls inject before it uses its injected fields, and objects in @ActivityScope are shared
 * only among screens injected by the same component instance.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity.LauncherActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity.SearchOrganizationActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeCourse2Fragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeCourseFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeOwnerFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.sreach.SreachFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up.NoticeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up.TeamSignUpFragment;

import dagger.Component;

@ActivityScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    /**
     * Takes the launcher activity, which is injected like the fragments below.
     */
    void inject(LauncherActivity activity);

    void inject(SearchOrganizationActivity activity);

    /**
     * HomeCourse2Fragment and HomeCourseFragment each need their own method, because Dagger
     * matches the exact declared type.
     */
    void inject(HomeCourse2Fragment fragment);

    void inject(HomeCourseFragment fragment);

    void inject(HomeFragment fragment);

    void inject(HomeOwnerFragment fragment);

    void inject(SreachFragment fragment);

    void inject(NoticeFragment fragment);

    void inject(TeamSignUpFragment fragment);
}
