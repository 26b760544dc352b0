/*
 * Fills the injected members of an AlbumListFragment from two providers. injectMembers asks each
 * provider once per call and sets the presenter through the base fragment's injector before it
 * assigns the adapter. The static injectAdapter writes the package-private adapter field directly.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter.AlbumListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AlbumListFragment_MembersInjector implements MembersInjector<AlbumListFragment> {
  /**
   * Source of the presenter handed to the base fragment's mPresenter.
   */
  private final Provider<AlbumPresenter> mPresenterProvider;

  private final Provider<AlbumListAdapter> adapterProvider;

  public AlbumListFragment_MembersInjector(
      Provider<AlbumPresenter> mPresenterProvider, Provider<AlbumListAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AlbumListFragment> create(
      Provider<AlbumPresenter> mPresenterProvider, Provider<AlbumListAdapter> adapterProvider) {
    return new AlbumListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(AlbumListFragment instance) {
    // The presenter is set before the adapter, using the base class's own injector for its field.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(AlbumListFragment instance, AlbumListAdapter adapter) {
    instance.adapter = adapter;
  }
}
