/*
 * Fills an ExamOwnerFragment's injected fields from two Providers fixed at construction. Each
 * injectMembers call takes a presenter and passes it to the back-fragment base injector to set. It
 * then takes an ExamCollectRecyclerAdapter and writes it straight into the fragment's
 * package-visible field. create is a static factory that returns the same kind of injector as the
 * constructor.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.ExamOwnerPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ExamCollectRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExamOwnerFragment_MembersInjector implements MembersInjector<ExamOwnerFragment> {
  private final Provider<ExamOwnerPresenter> mPresenterProvider;

  private final Provider<ExamCollectRecyclerAdapter> collectAdapterProvider;

  public ExamOwnerFragment_MembersInjector(
      Provider<ExamOwnerPresenter> mPresenterProvider,
      Provider<ExamCollectRecyclerAdapter> collectAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.collectAdapterProvider = collectAdapterProvider;
  }

  public static MembersInjector<ExamOwnerFragment> create(
      Provider<ExamOwnerPresenter> mPresenterProvider,
      Provider<ExamCollectRecyclerAdapter> collectAdapterProvider) {
    return new ExamOwnerFragment_MembersInjector(mPresenterProvider, collectAdapterProvider);
  }

  @Override
  public void injectMembers(ExamOwnerFragment instance) {
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Both Providers are queried again on every call, so injecting the same fragment twice may
    // replace both objects, depending on what the Providers return.
    injectCollectAdapter(instance, collectAdapterProvider.get());
  }

  /**
   * Static, so code in this package can set the adapter without a Provider; this works only while
   * collectAdapter is not private.
   */
  public static void injectCollectAdapter(
      ExamOwnerFragment instance, ExamCollectRecyclerAdapter collectAdapter) {
    instance.collectAdapter = collectAdapter;
  }
}
