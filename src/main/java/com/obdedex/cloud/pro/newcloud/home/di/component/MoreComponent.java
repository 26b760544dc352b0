/*
 * Dagger component that field-injects two activities and one fragment from MoreModule plus what
 * AppComponent exposes. Its @ActivityScope has to match the scope on MoreModule's provider
 * methods, otherwise Dagger fails the build with a scope mismatch.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.MoreModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.activity.ExamTypeListActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.library.activity.ArticleLibraryListActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.qa.fragment.QuestionaskMainFragment;

import dagger.Component;

@ActivityScope
@Component(modules = MoreModule.class, dependencies = AppComponent.class)
public interface MoreComponent {
    void inject(ExamTypeListActivity activity);

    void inject(ArticleLibraryListActivity activity);

    void inject(QuestionaskMainFragment fragment);
}
