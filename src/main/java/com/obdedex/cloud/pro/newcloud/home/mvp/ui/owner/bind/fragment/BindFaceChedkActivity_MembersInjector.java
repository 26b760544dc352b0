/*
 * Gives a face check activity its presenter: injectMembers takes one presenter from the provider
 * on each call and sets it through the base activity's injector.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindFaceCheckPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindFaceChedkActivity_MembersInjector implements MembersInjector<BindFaceChedkActivity> {
  private final Provider<BindFaceCheckPresenter> mPresenterProvider;

  public BindFaceChedkActivity_MembersInjector(
      Provider<BindFaceCheckPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindFaceChedkActivity> create(
      Provider<BindFaceCheckPresenter> mPresenterProvider) {
    return new BindFaceChedkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindFaceChedkActivity instance) {
    // Nothing else is injected, so this injector leaves the activity's other fields as they were.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
