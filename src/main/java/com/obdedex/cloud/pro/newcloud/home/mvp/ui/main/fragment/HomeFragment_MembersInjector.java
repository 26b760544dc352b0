/*
 * Fills the injectable fields of a HomeFragment from seven providers that are held from
 * construction onward. injectMembers first hands the presenter to the base-fragment injector,
 * which sets the field declared on the base type. It then sets the six adapter fields through this
 * class's static setters, drawing one value from each provider per call. The static setters also
 * let other code set a single field without building an injector. They assign directly, so the
 * fragment fields must be visible from this package.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomeFragmentPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CategoryGridAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.LecturerGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.LiveHorRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OfflineGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OrganizationGridRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Supplies the presenter that lands in the base fragment's field rather than in a field declared
   * on HomeFragment.
   */
  private final Provider<HomeFragmentPresenter> mPresenterProvider;

  private final Provider<CategoryGridAdapter> categoryGridAdapterProvider;

  /**
   * Feeds the fragment's newCourseAdapter field; the provider is named after that field, not after
   * its CourseGridRecyclerAdapter type.
   */
  private final Provider<CourseGridRecyclerAdapter> newCourseAdapterProvider;

  private final Provider<LiveHorRecyclerAdapter> liveHorRecyclerAdapterProvider;

  private final Provider<OfflineGridRecyclerAdapter> offlineGridRecyclerAdapterProvider;

  private final Provider<LecturerGridRecyclerAdapter> lecturerGridRecyclerAdapterProvider;

  private final Provider<OrganizationGridRecyclerAdapter> organizationGridRecyclerAdapterProvider;

  /**
   * Only stores the providers without calling them. Nothing is resolved until injectMembers, so a
   * failing provider fails at injection time, not here.
   */
  public HomeFragment_MembersInjector(
      Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<CategoryGridAdapter> categoryGridAdapterProvider,
      Provider<CourseGridRecyclerAdapter> newCourseAdapterProvider,
      Provider<LiveHorRecyclerAdapter> liveHorRecyclerAdapterProvider,
      Provider<OfflineGridRecyclerAdapter> offlineGridRecyclerAdapterProvider,
      Provider<LecturerGridRecyclerAdapter> lecturerGridRecyclerAdapterProvider,
      Provider<OrganizationGridRecyclerAdapter> organizationGridRecyclerAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.categoryGridAdapterProvider = categoryGridAdapterProvider;
    this.newCourseAdapterProvider = newCourseAdapterProvider;
    this.liveHorRecyclerAdapterProvider = liveHorRecyclerAdapterProvider;
    this.offlineGridRecyclerAdapterProvider = offlineGridRecyclerAdapterProvider;
    this.lecturerGridRecyclerAdapterProvider = lecturerGridRecyclerAdapterProvider;
    this.organizationGridRecyclerAdapterProvider = organizationGridRecyclerAdapterProvider;
  }

  /**
   * Static factory that only forwards to the constructor, so callers get the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<HomeFragmentPresenter> mPresenterProvider,
      Provider<CategoryGridAdapter> categoryGridAdapterProvider,
      Provider<CourseGridRecyclerAdapter> newCourseAdapterProvider,
      Provider<LiveHorRecyclerAdapter> liveHorRecyclerAdapterProvider,
      Provider<OfflineGridRecyclerAdapter> offlineGridRecyclerAdapterProvider,
      Provider<LecturerGridRecyclerAdapter> lecturerGridRecyclerAdapterProvider,
      Provider<OrganizationGridRecyclerAdapter> organizationGridRecyclerAdapterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider, categoryGridAdapterProvider, newCourseAdapterProvider, liveHorRecyclerAdapterProvider, offlineGridRecyclerAdapterProvider, lecturerGridRecyclerAdapterProvider, organizationGridRecyclerAdapterProvider);
  }

  /**
   * Calls get once per provider per invocation, so two fragments may receive the same or different
   * adapters depending on how each provider is scoped. The presenter is set before the adapters.
   * If any get throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // The presenter field belongs to the base fragment type, so its setter comes from the base
    // injector rather than this class.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectCategoryGridAdapter(instance, categoryGridAdapterProvider.get());
    injectNewCourseAdapter(instance, newCourseAdapterProvider.get());
    injectLiveHorRecyclerAdapter(instance, liveHorRecyclerAdapterProvider.get());
    injectOfflineGridRecyclerAdapter(instance, offlineGridRecyclerAdapterProvider.get());
    injectLecturerGridRecyclerAdapter(instance, lecturerGridRecyclerAdapterProvider.get());
    injectOrganizationGridRecyclerAdapter(instance, organizationGridRecyclerAdapterProvider.get());
  }

  /**
   * Plain assignment with no null check; passing null leaves the field null.
   */
  public static void injectCategoryGridAdapter(HomeFragment instance,
      CategoryGridAdapter categoryGridAdapter) {
    instance.categoryGridAdapter = categoryGridAdapter;
  }

  public static void injectNewCourseAdapter(HomeFragment instance,
      CourseGridRecyclerAdapter newCourseAdapter) {
    instance.newCourseAdapter = newCourseAdapter;
  }

  public static void injectLiveHorRecyclerAdapter(HomeFragment instance,
      LiveHorRecyclerAdapter liveHorRecyclerAdapter) {
    instance.liveHorRecyclerAdapter = liveHorRecyclerAdapter;
  }

  public static void injectOfflineGridRecyclerAdapter(HomeFragment instance,
      OfflineGridRecyclerAdapter offlineGridRecyclerAdapter) {
    instance.offlineGridRecyclerAdapter = offlineGridRecyclerAdapter;
  }

  public static void injectLecturerGridRecyclerAdapter(HomeFragment instance,
      LecturerGridRecyclerAdapter lecturerGridRecyclerAdapter) {
    instance.lecturerGridRecyclerAdapter = lecturerGridRecyclerAdapter;
  }

  public static void injectOrganizationGridRecyclerAdapter(HomeFragment instance,
      OrganizationGridRecyclerAdapter organizationGridRecyclerAdapter) {
    instance.organizationGridRecyclerAdapter = organizationGridRecyclerAdapter;
  }
}
