/*
 * Supplies an EmailRegisterActivity with its presenter. The injector holds a Provider of
 * RegisterPresenter, and each injectMembers call takes one instance from it and passes it, with
 * the activity, to the base activity's injector.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailRegisterActivity_MembersInjector implements MembersInjector<EmailRegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public EmailRegisterActivity_MembersInjector(Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EmailRegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new EmailRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EmailRegisterActivity instance) {
    // get() is called again on every injection, so whether the activity receives a new or a shared
    // presenter depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
