/*
 * Dagger module that binds the album view given to its constructor, maps AlbumContract.Model to
 * AlbumModel and supplies the list adapter, all for one @ActivityScope component.
 */
package com.obdedex.cloud.pro.newcloud.home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.AlbumModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter.AlbumListAdapter;

import dagger.Module;
import dagger.Provides;

@Module
public class AlbumModule {
    private AlbumContract.View view;

    /**
     * 构建AlbumModule时,将AlbumContract.View的实现类传进来,这样就可以提供给presenter
     */
    public AlbumModule(AlbumContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AlbumContract.View provideAlbumView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AlbumContract.Model provideAlbumModel(AlbumModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    AlbumListAdapter provideAlbumListAdapter() {
        // Built with no arguments and scoped, so every injection point in one component shares
        // this single adapter instance.
        return new AlbumListAdapter();
    }
}
