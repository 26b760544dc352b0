/*
 * Injects the presenter into an ExamFragment: each injectMembers call asks the held AlbumPresenter
 * provider for one and hands it to the BaseBackFragment injector, which assigns it to the
 * fragment's mPresenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamFragment_MembersInjector implements MembersInjector<ExamFragment> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  public ExamFragment_MembersInjector(Provider<AlbumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamFragment> create(Provider<AlbumPresenter> mPresenterProvider) {
    return new ExamFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamFragment instance) {
    // Whether this yields a new or a shared presenter is decided by whoever supplied the provider.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
