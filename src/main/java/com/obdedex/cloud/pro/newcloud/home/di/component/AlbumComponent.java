/*
 * Dagger component that fills the @Inject fields of the album, practice and exam screens with
 * bindings from AlbumModule and app-wide objects from AppComponent. Its generated builder takes an
 * AppComponent and an AlbumModule, and a screen must call inject before it uses any injected
 * field.
 */
package com.obdedex.cloud.pro.newcloud.home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.di.module.AlbumModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.AlbumDetailFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.AfterClassPracticeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamRankFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.MyAlbumFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.AlbumListFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamResultFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamWrongFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamingFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.PracticeAnswerFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.PracticeFragment;

import dagger.Component;

@ActivityScope
@Component(modules = AlbumModule.class, dependencies = AppComponent.class)
public interface AlbumComponent {
    void inject(AlbumDetailFragment fragment);

    void inject(AfterClassPracticeFragment fragment);

    void inject(ExamRankFragment fragment);

    void inject(MyAlbumFragment fragment);

    void inject(AlbumListFragment fragment);

    void inject(ExamFragment fragment);

    void inject(ExamResultFragment fragment);

    void inject(ExamWrongFragment fragment);

    void inject(ExamingFragment fragment);

    void inject(PracticeAnswerFragment fragment);

    void inject(PracticeFragment fragment);
}
