/*
 * Supplies an ExamingFragment with its AlbumPresenter. The Provider passed to the constructor or
 * to create is stored, and each injectMembers call takes a presenter from it and passes that to
 * BaseBackFragment_MembersInjector.injectMPresenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.AlbumPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExamingFragment_MembersInjector implements MembersInjector<ExamingFragment> {
  private final Provider<AlbumPresenter> mPresenterProvider;

  public ExamingFragment_MembersInjector(Provider<AlbumPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamingFragment> create(
      Provider<AlbumPresenter> mPresenterProvider) {
    return new ExamingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamingFragment instance) {
    // Provider.get runs on every injection, so the Provider's scope decides whether repeated
    // injections share one presenter or each get a new one.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
