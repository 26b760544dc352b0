/*
 * Supplies the fragment's presenter. create wraps a Provider, and injectMembers takes one instance
 * from it on each call and hands it to the base fragment's injector, which assigns mPresenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserStudyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivingGoodsFragment_MembersInjector implements MembersInjector<ReceivingGoodsFragment> {
  private final Provider<UserStudyListPresenter> mPresenterProvider;

  public ReceivingGoodsFragment_MembersInjector(Provider<UserStudyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ReceivingGoodsFragment> create(
      Provider<UserStudyListPresenter> mPresenterProvider) {
    return new ReceivingGoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ReceivingGoodsFragment instance) {
    // The provider is asked again on every call, so whether a presenter is shared or new depends
    // on the provider's scope.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
