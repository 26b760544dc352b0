/*
 * Dagger members injector for LauncherActivity: it holds a provider of LauncherActivityPresenter
 * and, on each injectMembers call, stores that provider's presenter through BaseActivity's
 * presenter injector.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.LauncherActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final Provider<LauncherActivityPresenter> mPresenterProvider;

  public LauncherActivity_MembersInjector(Provider<LauncherActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LauncherActivity> create(
      Provider<LauncherActivityPresenter> mPresenterProvider) {
    return new LauncherActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    // Calls get() on each injection; whether this yields a fresh presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
