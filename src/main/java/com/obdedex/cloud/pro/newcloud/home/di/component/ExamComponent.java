/*
 * Dagger component that fills the exam collection and "my exams" fragments from ExamModule and
 * AppComponent, and each must call inject before it uses its fields.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.ExamModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment.ExamCollectFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment.ExamOwnerFragment;

import dagger.Component;

@ActivityScope
@Component(modules = ExamModule.class, dependencies = AppComponent.class)
public interface ExamComponent {
    void inject(ExamCollectFragment fragment);

    void inject(ExamOwnerFragment fragment);
}
