/*
 * Supplies an OwnerOfflineMainFragment with its presenter. Each injectMembers call asks the
 * provider for an OwnerOfflineMainPresenter and hands it to the base-fragment injector, which sets
 * the fragment's presenter field. Whether repeated calls share one presenter depends on the
 * provider's scope.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OwnerOfflineMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerOfflineMainFragment_MembersInjector implements MembersInjector<OwnerOfflineMainFragment> {
  private final Provider<OwnerOfflineMainPresenter> mPresenterProvider;

  public OwnerOfflineMainFragment_MembersInjector(
      Provider<OwnerOfflineMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnerOfflineMainFragment> create(
      Provider<OwnerOfflineMainPresenter> mPresenterProvider) {
    return new OwnerOfflineMainFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwnerOfflineMainFragment instance) {
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
