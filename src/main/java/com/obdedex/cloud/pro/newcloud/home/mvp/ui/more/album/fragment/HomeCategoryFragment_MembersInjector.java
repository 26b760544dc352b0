/*
 * Supplies a HomeCategoryFragment with its OfflineListPresenter. The constructor or create stores
 * the Provider, and each injectMembers call takes a presenter from it and passes that to
 * BaseBackFragment_MembersInjector.injectMPresenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeCategoryFragment_MembersInjector implements MembersInjector<HomeCategoryFragment> {
  private final Provider<OfflineListPresenter> mPresenterProvider;

  public HomeCategoryFragment_MembersInjector(Provider<OfflineListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeCategoryFragment> create(
      Provider<OfflineListPresenter> mPresenterProvider) {
    return new HomeCategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCategoryFragment instance) {
    // get runs on every injection, so the Provider's scope decides whether repeated injections
    // reuse one presenter or create new ones.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
