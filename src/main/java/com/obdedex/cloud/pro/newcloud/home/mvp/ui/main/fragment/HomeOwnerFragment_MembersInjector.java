/*
 * Injects HomeOwnerFragment's two dependencies from providers. The presenter is set through the
 * BaseFragment helper, and an OwnerFunAdapter is written straight into the fragment's adapter
 * field. Each injectMembers call fetches both, presenter first and then adapter. injectAdapter is
 * static, so other code can set the adapter field without building this injector, as long as that
 * field is visible from this package.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomeOwnerFragmentPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerFunAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeOwnerFragment_MembersInjector implements MembersInjector<HomeOwnerFragment> {
  private final Provider<HomeOwnerFragmentPresenter> mPresenterProvider;

  private final Provider<OwnerFunAdapter> adapterProvider;

  public HomeOwnerFragment_MembersInjector(
      Provider<HomeOwnerFragmentPresenter> mPresenterProvider,
      Provider<OwnerFunAdapter> adapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeOwnerFragment> create(
      Provider<HomeOwnerFragmentPresenter> mPresenterProvider,
      Provider<OwnerFunAdapter> adapterProvider) {
    return new HomeOwnerFragment_MembersInjector(mPresenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(HomeOwnerFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Whether each fragment gets its own adapter or a shared one depends on how adapterProvider is
    // scoped.
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(HomeOwnerFragment instance, OwnerFunAdapter adapter) {
    instance.adapter = adapter;
  }
}
