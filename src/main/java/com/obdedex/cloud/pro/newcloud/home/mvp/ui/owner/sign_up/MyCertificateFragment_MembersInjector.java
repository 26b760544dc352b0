/*
 * Sets the presenter on a MyCertificateFragment. Each injectMembers call asks the provider for a
 * UserStudyListPresenter and stores it through the base-class injector into BaseBackFragment's
 * mPresenter field.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserStudyListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCertificateFragment_MembersInjector
    implements MembersInjector<MyCertificateFragment> {
  private final Provider<UserStudyListPresenter> mPresenterProvider;

  public MyCertificateFragment_MembersInjector(
      Provider<UserStudyListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCertificateFragment> create(
      Provider<UserStudyListPresenter> mPresenterProvider) {
    return new MyCertificateFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCertificateFragment instance) {
    // Whether each call gets a new presenter or a shared one depends on the provider's scope.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
