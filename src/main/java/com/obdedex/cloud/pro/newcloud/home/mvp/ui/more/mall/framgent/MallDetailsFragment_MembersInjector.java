/*
 * Dagger members injector for MallDetailsFragment: it keeps a presenter provider and, on each
 * `injectMembers` call, asks the provider for a presenter and hands it to the base fragment's
 * injector to store.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MallDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallDetailsFragment_MembersInjector implements MembersInjector<MallDetailsFragment> {
  private final Provider<MallDetailsPresenter> mPresenterProvider;

  public MallDetailsFragment_MembersInjector(Provider<MallDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MallDetailsFragment> create(
      Provider<MallDetailsPresenter> mPresenterProvider) {
    return new MallDetailsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MallDetailsFragment instance) {
    // Whether `get` returns a new or a shared presenter depends on how the provider is scoped.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
