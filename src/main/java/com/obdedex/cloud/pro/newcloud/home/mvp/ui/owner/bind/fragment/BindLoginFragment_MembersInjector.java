/*
 * Supplies BindLoginFragment with its presenter. The static create wraps a provider in a new
 * injector, and injectMembers takes a BindLoginPresenter from it and stores it in mPresenter
 * through the BaseBackFragment injector.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindLoginFragment_MembersInjector
    implements MembersInjector<BindLoginFragment> {
  private final Provider<BindLoginPresenter> mPresenterProvider;

  public BindLoginFragment_MembersInjector(Provider<BindLoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindLoginFragment> create(
      Provider<BindLoginPresenter> mPresenterProvider) {
    return new BindLoginFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindLoginFragment instance) {
    // The provider is asked again on each call, so it is the provider's scoping that decides
    // whether presenters are shared.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
