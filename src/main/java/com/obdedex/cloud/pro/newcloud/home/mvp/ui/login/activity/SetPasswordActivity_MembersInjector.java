/*
 * Hands a SetPasswordActivity its presenter. Each injectMembers call asks the stored provider for
 * a UseGetPasswordPresenter and passes it to the base activity injector. Whether every call yields
 * a new instance is up to the provider.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UseGetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {
  private final Provider<UseGetPasswordPresenter> mPresenterProvider;

  public SetPasswordActivity_MembersInjector(Provider<UseGetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SetPasswordActivity> create(
      Provider<UseGetPasswordPresenter> mPresenterProvider) {
    return new SetPasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SetPasswordActivity instance) {
    // Requires a non-null instance; the provider is queried on every call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
