/*
 * Supplies the presenter to a HomeTrainCategoryFragment. create wraps a Provider, and each
 * injectMembers call takes one presenter from it and passes it to the base fragment's injector,
 * which sets mPresenter. This must happen before the fragment calls its presenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTrainCategoryFragment_MembersInjector implements MembersInjector<HomeTrainCategoryFragment> {
  private final Provider<OfflineListPresenter> mPresenterProvider;

  public HomeTrainCategoryFragment_MembersInjector(Provider<OfflineListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeTrainCategoryFragment> create(Provider<OfflineListPresenter> mPresenterProvider) {
    return new HomeTrainCategoryFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeTrainCategoryFragment instance) {
    // Asks the provider for a presenter on every call; whether that is a new or shared object
    // depends on how the provider was bound.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
