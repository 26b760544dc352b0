/*
 * Supplies an OrganizationApplyforFragment with its presenter. Each injectMembers call takes an
 * OrganizationOwnerPresenter from the provider and passes it to the base-fragment injector, which
 * sets the fragment's presenter field. Whether calls share one instance depends on the provider's
 * scope.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OrganizationOwnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizationApplyforFragment_MembersInjector implements MembersInjector<OrganizationApplyforFragment> {
  private final Provider<OrganizationOwnerPresenter> mPresenterProvider;

  public OrganizationApplyforFragment_MembersInjector(
      Provider<OrganizationOwnerPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrganizationApplyforFragment> create(
      Provider<OrganizationOwnerPresenter> mPresenterProvider) {
    return new OrganizationApplyforFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrganizationApplyforFragment instance) {
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
