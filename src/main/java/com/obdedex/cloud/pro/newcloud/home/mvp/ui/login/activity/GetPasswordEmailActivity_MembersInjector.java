/*
 * Supplies a GetPasswordEmailActivity with its presenter. create wraps a Provider of
 * UseGetPasswordPresenter, and injectMembers takes one instance from it and passes it to the base
 * activity's injector, which sets the activity's presenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UseGetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPasswordEmailActivity_MembersInjector implements MembersInjector<GetPasswordEmailActivity> {
  private final Provider<UseGetPasswordPresenter> mPresenterProvider;

  public GetPasswordEmailActivity_MembersInjector(Provider<UseGetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetPasswordEmailActivity> create(
      Provider<UseGetPasswordPresenter> mPresenterProvider) {
    return new GetPasswordEmailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetPasswordEmailActivity instance) {
    // A presenter is fetched on each call, so calling injectMembers more than once reassigns the
    // activity's presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
