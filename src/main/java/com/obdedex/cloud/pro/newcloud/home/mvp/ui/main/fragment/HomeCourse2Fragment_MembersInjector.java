/*
 * Injects HomeCourse2Fragment's presenter: each injectMembers call takes an instance from the
 * stored provider and passes it, with the fragment, to
 * BaseBackFragment_MembersInjector.injectMPresenter. create is a static factory equivalent to the
 * constructor.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomeCourseFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCourse2Fragment_MembersInjector implements MembersInjector<HomeCourse2Fragment> {
  private final Provider<HomeCourseFragmentPresenter> mPresenterProvider;

  public HomeCourse2Fragment_MembersInjector(
      Provider<HomeCourseFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeCourse2Fragment> create(
      Provider<HomeCourseFragmentPresenter> mPresenterProvider) {
    return new HomeCourse2Fragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeCourse2Fragment instance) {
    // The provider is queried on every call; whether it returns the same presenter each time
    // depends on the provider's scope.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
