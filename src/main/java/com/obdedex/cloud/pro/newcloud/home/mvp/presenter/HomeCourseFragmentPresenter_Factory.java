/*
 * Builds HomeCourseFragmentPresenter objects on request: a HomeModel and a CoursesFragmentView go
 * into the constructor. The error handler, application, image loader, app manager and course-live
 * list adapter are then set on the new instance through
 * HomeCourseFragmentPresenter_MembersInjector's static setters. create gives a factory over the
 * seven providers, get makes one new presenter per call, and newHomeCourseFragmentPresenter makes
 * one without those field values.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The provider fields are final and set once in the constructor, so a given factory always draws
 * from the same seven sources.
 */
public final class HomeCourseFragmentPresenter_Factory implements Factory<HomeCourseFragmentPresenter> {
  private final Provider<HomeContract.HomeModel> modelProvider;

  private final Provider<HomeContract.CoursesFragmentView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<CourseLiveRecyclerAdapter> adapterProvider;

  public HomeCourseFragmentPresenter_Factory(
      Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.CoursesFragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public HomeCourseFragmentPresenter get() {
    // Each provider is called exactly once per get, constructor arguments first and then the five
    // fields. If the providers return new objects, two get calls yield presenters that share none
    // of these values.
    HomeCourseFragmentPresenter instance = new HomeCourseFragmentPresenter(modelProvider.get(), rootViewProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    HomeCourseFragmentPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static HomeCourseFragmentPresenter_Factory create(
      Provider<HomeContract.HomeModel> modelProvider,
      Provider<HomeContract.CoursesFragmentView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<CourseLiveRecyclerAdapter> adapterProvider) {
    // Same as calling the constructor, giving callers a static entry point that takes the
    // providers in the same order as the fields.
    return new HomeCourseFragmentPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  /**
   * The five injected fields are not set by this method, only the model and view passed to the
   * constructor.
   */
  public static HomeCourseFragmentPresenter newHomeCourseFragmentPresenter(HomeContract.HomeModel model, HomeContract.CoursesFragmentView rootView) {
    return new HomeCourseFragmentPresenter(model, rootView);
  }
}
