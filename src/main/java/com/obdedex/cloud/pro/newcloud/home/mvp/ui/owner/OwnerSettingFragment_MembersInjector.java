/*
 * Hands an OwnerSettingFragment its SettingPresenter through Dagger's MembersInjector contract.
 * The presenter provider is stored when the injector is built, and a presenter is taken from it on
 * each injectMembers call, which the base back-fragment injector then assigns.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerSettingFragment_MembersInjector implements MembersInjector<OwnerSettingFragment> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public OwnerSettingFragment_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnerSettingFragment> create(Provider<SettingPresenter> mPresenterProvider) {
    return new OwnerSettingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwnerSettingFragment instance) {
    // The presenter is fetched here at injection time, not when this injector is constructed.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
