/*
 * Supplies HomeMoreFragment's presenter. The injector holds a provider, and each injectMembers
 * call takes one OfflineListPresenter from it and passes it to the BaseFragment helper that sets
 * mPresenter. create is a factory form of the constructor.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeMoreFragment_MembersInjector implements MembersInjector<HomeMoreFragment> {
  private final Provider<OfflineListPresenter> mPresenterProvider;

  public HomeMoreFragment_MembersInjector(Provider<OfflineListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeMoreFragment> create(
      Provider<OfflineListPresenter> mPresenterProvider) {
    return new HomeMoreFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeMoreFragment instance) {
    // The provider is asked again on every call, so whether fragments share a presenter depends on
    // the provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
