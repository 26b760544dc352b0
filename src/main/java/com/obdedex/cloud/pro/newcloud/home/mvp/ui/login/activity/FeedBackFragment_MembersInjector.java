/*
 * Supplies a FeedBackFragment with a LoginPresenter. Each injectMembers call takes an instance
 * from the stored Provider and passes it to the base back-fragment's injector, which sets the
 * fragment's presenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackFragment_MembersInjector implements MembersInjector<FeedBackFragment> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public FeedBackFragment_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FeedBackFragment> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new FeedBackFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedBackFragment instance) {
    // The provider is asked again on every injection, so injecting twice may replace the
    // presenter, depending on how the provider is bound.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
