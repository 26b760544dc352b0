/*
 * Supplies an EntityCardUseActivity with its CourseCardPresenter under Dagger's MembersInjector
 * contract. It keeps one Provider, and each injectMembers call takes a presenter from it and
 * passes that presenter to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CourseCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntityCardUseActivity_MembersInjector implements MembersInjector<EntityCardUseActivity> {
  private final Provider<CourseCardPresenter> mPresenterProvider;

  public EntityCardUseActivity_MembersInjector(
      Provider<CourseCardPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EntityCardUseActivity> create(
      Provider<CourseCardPresenter> mPresenterProvider) {
    return new EntityCardUseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EntityCardUseActivity instance) {
    // get() runs on every call, so whether two injected activities share a presenter depends on
    // how the provider was bound, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
