/*
 * Fills the five injectable fields of an existing GroupTopicPresenter: the error handler,
 * application, image loader, app manager and topic list adapter. injectMembers asks each stored
 * provider once and passes the value to a static setter. GroupTopicPresenter_Factory also calls
 * those same static setters directly after it constructs a presenter, so both paths set the fields
 * the same way.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GroupTopicRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GroupTopicPresenter_MembersInjector implements MembersInjector<GroupTopicPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GroupTopicRecyclerAdapter> adapterProvider;

  public GroupTopicPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GroupTopicRecyclerAdapter> adapterProvider) {
    // Holds one provider per field; creating the injector resolves nothing, and values are only
    // fetched inside injectMembers.
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<GroupTopicPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GroupTopicRecyclerAdapter> adapterProvider) {
    return new GroupTopicPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  /**
   * Sets the fields in a fixed order with one provider call each; calling it again on the same
   * presenter overwrites every field with whatever the providers hand out next.
   */
  @Override
  public void injectMembers(GroupTopicPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Each setter writes the field directly, so the presenter's fields must stay reachable from this
   * package, and making one private would break this assignment. The value is stored exactly as
   * given, with no null check.
   */
  public static void injectMErrorHandler(GroupTopicPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(GroupTopicPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(GroupTopicPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(GroupTopicPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }

  public static void injectAdapter(GroupTopicPresenter instance, GroupTopicRecyclerAdapter adapter) {
    instance.adapter = adapter;
  }
}
