/*
 * Supplies an ExamCollectFragment with its presenter: the injector keeps the presenter Provider it
 * was built with, and on each injectMembers call it takes one presenter from that Provider and
 * passes it to the base fragment's injector, which sets the field.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.ExamCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamCollectFragment_MembersInjector implements MembersInjector<ExamCollectFragment> {
  private final Provider<ExamCollectPresenter> mPresenterProvider;

  public ExamCollectFragment_MembersInjector(Provider<ExamCollectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ExamCollectFragment> create(
      Provider<ExamCollectPresenter> mPresenterProvider) {
    return new ExamCollectFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ExamCollectFragment instance) {
    // Each injection calls get() again, so whether fragments share a presenter depends on the
    // Provider passed in.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
