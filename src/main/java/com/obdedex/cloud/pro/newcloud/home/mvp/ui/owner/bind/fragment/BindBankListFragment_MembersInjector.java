/*
 * Supplies a bind-bank list fragment with its presenter and adapter. injectMembers takes one value
 * from each provider per call. It sets the presenter through the base fragment's injector and the
 * adapter through the static injectAdapter.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.bind.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BindBankListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.BindBankRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankListFragment_MembersInjector implements MembersInjector<BindBankListFragment> {
  private final Provider<BindBankListPresenter> mPresenterProvider;

  private final Provider<BindBankRecyclerAdapter> adapterProvider;

  public BindBankListFragment_MembersInjector(Provider<BindBankListPresenter> mPresenterProvider,
      Provider<BindBankRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BindBankListFragment> create(
      Provider<BindBankListPresenter> mPresenterProvider,
      Provider<BindBankRecyclerAdapter> adapterProvider) {
    return new BindBankListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(BindBankListFragment instance) {
    // The presenter is set first; whether repeated calls share one instance depends on the
    // provider's scope.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Writes the field directly, so adapter in the fragment must not be private; it can be called
   * without an injector instance.
   */
  public static void injectAdapter(BindBankListFragment instance,
      BindBankRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
