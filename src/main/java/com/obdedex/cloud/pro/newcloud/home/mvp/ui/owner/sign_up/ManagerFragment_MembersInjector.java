/*
 * Supplies ManagerFragment's presenter. create wraps a Provider, and each injectMembers call asks
 * it for a presenter and stores it through the base fragment's presenter injector.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerFragment_MembersInjector
    implements MembersInjector<ManagerFragment> {
  private final Provider<OfflineListPresenter> mPresenterProvider;

  public ManagerFragment_MembersInjector(Provider<OfflineListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManagerFragment> create(
      Provider<OfflineListPresenter> mPresenterProvider) {
    return new ManagerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManagerFragment instance) {
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
