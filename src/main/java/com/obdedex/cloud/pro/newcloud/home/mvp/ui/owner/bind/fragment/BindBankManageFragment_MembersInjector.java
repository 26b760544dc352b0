/*
 * Supplies a bank management fragment with a presenter and a recycler adapter from two providers.
 * injectMembers reads each provider once per call. It hands the presenter to the base fragment's
 * injector and the adapter to injectAdapter, which only assigns the field.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BankManageListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.BindBankManageRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankManageFragment_MembersInjector implements MembersInjector<BindBankManageFragment> {
  private final Provider<BankManageListPresenter> mPresenterProvider;

  private final Provider<BindBankManageRecyclerAdapter> adapterProvider;

  public BindBankManageFragment_MembersInjector(Provider<BankManageListPresenter> mPresenterProvider,
      Provider<BindBankManageRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BindBankManageFragment> create(
      Provider<BankManageListPresenter> mPresenterProvider,
      Provider<BindBankManageRecyclerAdapter> adapterProvider) {
    return new BindBankManageFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BindBankManageFragment instance) {
    // Each get() may return a new or a shared object depending on the provider's scope, so two
    // injections need not see the same presenter.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Static, so it can set the adapter without an injector instance; the fragment's field must be
   * visible from this package.
   */
  public static void injectAdapter(BindBankManageFragment instance,
      BindBankManageRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
