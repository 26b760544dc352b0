/*
 * Dagger module that binds one CourseContract.View, maps the model interface to CourseModel and
 * creates the teacher and join-group adapters. Each binding is scoped, so one component instance
 * shares them.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.CourseContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.CourseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.CourseTeacherAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.JoinGroupAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class CourseModule {
    private CourseContract.View view;

    /**
     * 构建CourseModule时,将CourseContract.View的实现类传进来,这样就可以提供给presenter
     */
    public CourseModule(CourseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseContract.View provideCourseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CourseContract.Model provideCourseModel(CourseModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    CourseTeacherAdapter provideCourseTeacherAdapter() {
        return new CourseTeacherAdapter();
    }

    @ActivityScope
    @Provides
    JoinGroupAdapter provideJoinGroupAdapter() {
        return new JoinGroupAdapter();
    }
}
