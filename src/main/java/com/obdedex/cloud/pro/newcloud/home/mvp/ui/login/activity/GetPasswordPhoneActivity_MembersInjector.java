/*
 * Supplies a GetPasswordPhoneActivity with its presenter. The injector keeps a Provider of
 * UseGetPasswordPresenter, and each injectMembers call takes one presenter from it and passes it,
 * with the activity, to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UseGetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPasswordPhoneActivity_MembersInjector implements MembersInjector<GetPasswordPhoneActivity> {
  private final Provider<UseGetPasswordPresenter> mPresenterProvider;

  public GetPasswordPhoneActivity_MembersInjector(Provider<UseGetPasswordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GetPasswordPhoneActivity> create(Provider<UseGetPasswordPresenter> mPresenterProvider) {
    return new GetPasswordPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GetPasswordPhoneActivity instance) {
    // The provider's get() runs on every injection, so whether activities share a presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
