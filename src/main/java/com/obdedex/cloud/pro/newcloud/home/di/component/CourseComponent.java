/*
 * Dagger component that fills the course detail, video section and search screens from
 * CourseModule and AppComponent; each screen calls inject before it uses its fields.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.CourseModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity.CourseDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment.ClassVideoSectionFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.search.fragment.SearchMainFragment;

import dagger.Component;

@ActivityScope
@Component(modules = CourseModule.class, dependencies = AppComponent.class)
public interface CourseComponent {
    void inject(CourseDetailsFragment fragment);

    void inject(ClassVideoSectionFragment fragment);

    /**
     * The search screen sits in another package but still takes its bindings from CourseModule.
     */
    void inject(SearchMainFragment fragment);
}
