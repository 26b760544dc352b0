/*
 * Fills a CourseDetailsFragment's dependencies from three providers. Each injectMembers call
 * fetches one value from every provider, hands the presenter to the base fragment's injector, then
 * sets the two adapters through the static setters below. Whether fragments share the same
 * instances therefore depends on how the providers are scoped.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity;

import com.jess.arms.base.BaseBackFragment_MembersInjector;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CoursePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.CourseTeacherAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.JoinGroupAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseDetailsFragment_MembersInjector
    implements MembersInjector<CourseDetailsFragment> {
  private final Provider<CoursePresenter> mPresenterProvider;

  private final Provider<CourseTeacherAdapter> teacherAdapterProvider;

  private final Provider<JoinGroupAdapter> joinGroupAdapterProvider;

  public CourseDetailsFragment_MembersInjector(
      Provider<CoursePresenter> mPresenterProvider,
      Provider<CourseTeacherAdapter> teacherAdapterProvider,
      Provider<JoinGroupAdapter> joinGroupAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.teacherAdapterProvider = teacherAdapterProvider;
    this.joinGroupAdapterProvider = joinGroupAdapterProvider;
  }

  public static MembersInjector<CourseDetailsFragment> create(
      Provider<CoursePresenter> mPresenterProvider,
      Provider<CourseTeacherAdapter> teacherAdapterProvider,
      Provider<JoinGroupAdapter> joinGroupAdapterProvider) {
    return new CourseDetailsFragment_MembersInjector(
        mPresenterProvider, teacherAdapterProvider, joinGroupAdapterProvider);
  }

  @Override
  public void injectMembers(CourseDetailsFragment instance) {
    // The order is presenter first, then the teacher and join-group adapters; each get() may build
    // a new object, depending on the provider.
    BaseBackFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectTeacherAdapter(instance, teacherAdapterProvider.get());
    injectJoinGroupAdapter(instance, joinGroupAdapterProvider.get());
  }

  public static void injectTeacherAdapter(
      CourseDetailsFragment instance, CourseTeacherAdapter teacherAdapter) {
    // This is a plain field write, so teacherAdapter and joinGroupAdapter must stay non-private in
    // the fragment for this same-package class to compile.
    instance.teacherAdapter = teacherAdapter;
  }

  public static void injectJoinGroupAdapter(
      CourseDetailsFragment instance, JoinGroupAdapter joinGroupAdapter) {
    instance.joinGroupAdapter = joinGroupAdapter;
  }
}
