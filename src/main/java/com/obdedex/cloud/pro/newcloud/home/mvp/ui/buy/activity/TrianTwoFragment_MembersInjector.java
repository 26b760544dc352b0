/*
 * Supplies a TrianTwoFragment with a BuyPresenter under Dagger's MembersInjector contract. It
 * stores one Provider, and injectMembers takes a presenter from it and passes it to
 * BaseBackFragment_MembersInjector.injectMPresenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BuyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrianTwoFragment_MembersInjector implements MembersInjector<TrianTwoFragment> {
  private final Provider<BuyPresenter> mPresenterProvider;

  public TrianTwoFragment_MembersInjector(Provider<BuyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TrianTwoFragment> create(
      Provider<BuyPresenter> mPresenterProvider) {
    return new TrianTwoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TrianTwoFragment instance) {
    // The presenter comes from get() on each call, so its lifetime follows the provider's binding.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
