/*
 * Supplies BindManageFragment with its presenter. The static create wraps a provider in a new
 * injector, and injectMembers takes a BindManagePresenter from it and sets mPresenter through the
 * BaseBackFragment injector.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindManageFragment_MembersInjector
    implements MembersInjector<BindManageFragment> {
  private final Provider<BindManagePresenter> mPresenterProvider;

  public BindManageFragment_MembersInjector(
      Provider<BindManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindManageFragment> create(
      Provider<BindManagePresenter> mPresenterProvider) {
    return new BindManageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindManageFragment instance) {
    // The provider is asked on every call, so presenter sharing depends on how the provider is
    // scoped.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
