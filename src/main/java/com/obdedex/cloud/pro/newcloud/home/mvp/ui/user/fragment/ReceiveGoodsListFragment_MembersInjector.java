/*
 * Gives a ReceiveGoodsListFragment its presenter and its recycler adapter, taking each from a
 * Provider at injection time. injectMembers sets the presenter through the base fragment's
 * injector and then sets the adapter through injectAdapter, which can also be called on its own.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserReceiveAddressListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.ReceiveAddressRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiveGoodsListFragment_MembersInjector implements MembersInjector<ReceiveGoodsListFragment> {
  private final Provider<UserReceiveAddressListPresenter> mPresenterProvider;

  private final Provider<ReceiveAddressRecyclerAdapter> adapterProvider;

  public ReceiveGoodsListFragment_MembersInjector(Provider<UserReceiveAddressListPresenter> mPresenterProvider, Provider<ReceiveAddressRecyclerAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ReceiveGoodsListFragment> create(Provider<UserReceiveAddressListPresenter> mPresenterProvider, Provider<ReceiveAddressRecyclerAdapter> adapterProvider) {
    return new ReceiveGoodsListFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ReceiveGoodsListFragment instance) {
    // Each call to get happens per injection, so whether the instances are new or shared depends
    // on how the providers are scoped.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(ReceiveGoodsListFragment instance,
      ReceiveAddressRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
