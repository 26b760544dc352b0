/*
 * Supplies BindFaceFragment with its presenter. The static create wraps a provider in a new
 * injector, and injectMembers asks that provider for a BindFaceDetailsPresenter and hands it to
 * the BaseBackFragment injector, which sets mPresenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindFaceDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindFaceFragment_MembersInjector
    implements MembersInjector<BindFaceFragment> {
  private final Provider<BindFaceDetailsPresenter> mPresenterProvider;

  public BindFaceFragment_MembersInjector(
      Provider<BindFaceDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindFaceFragment> create(
      Provider<BindFaceDetailsPresenter> mPresenterProvider) {
    return new BindFaceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindFaceFragment instance) {
    // get() runs on every injectMembers call, so whether the fragment gets a shared or a new
    // presenter depends only on how the provider is scoped.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
