/*
 * Supplies a RechargeCardUseFragment with its CourseCardPresenter under Dagger's MembersInjector
 * contract. It holds one Provider, and each injectMembers call takes a presenter from it and
 * passes it on to BaseBackFragment_MembersInjector.injectMPresenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CourseCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCardUseFragment_MembersInjector implements MembersInjector<RechargeCardUseFragment> {
  private final Provider<CourseCardPresenter> mPresenterProvider;

  public RechargeCardUseFragment_MembersInjector(
      Provider<CourseCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RechargeCardUseFragment> create(
      Provider<CourseCardPresenter> mPresenterProvider) {
    return new RechargeCardUseFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RechargeCardUseFragment instance) {
    // A presenter is requested from the provider on every call, so sharing between fragments
    // depends on how the provider is bound.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
