/*
 * Dagger members injector for OwnerStudyFragment. It keeps a provider of UserStudyListPresenter.
 * On each injectMembers call it takes one presenter from that provider and passes it to the base
 * back-fragment injector, which sets the fragment's presenter field.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.study.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserStudyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OwnerStudyFragment_MembersInjector implements MembersInjector<OwnerStudyFragment> {
  private final Provider<UserStudyListPresenter> mPresenterProvider;

  public OwnerStudyFragment_MembersInjector(Provider<UserStudyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OwnerStudyFragment> create(
      Provider<UserStudyListPresenter> mPresenterProvider) {
    return new OwnerStudyFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OwnerStudyFragment instance) {
    // Each call asks the provider again, so whether a fragment gets a shared or a new presenter
    // depends on the provider's scope.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
