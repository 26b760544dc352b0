/*
 * Builds GroupTopicPresenter objects on request from seven providers: the model and view providers
 * feed the constructor, and the other five supply values that are written straight into the
 * presenter's fields through the static setters of GroupTopicPresenter_MembersInjector. Each get
 * call builds a new presenter and asks every provider once. Whether the injected values are shared
 * between presenters depends on the providers passed in.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.GroupContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GroupTopicRecyclerAdapter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps providers rather than values, so every dependency is resolved when a presenter is
 * requested, not when the factory is made.
 */
public final class GroupTopicPresenter_Factory implements Factory<GroupTopicPresenter> {
  private final Provider<GroupContract.GroupTopicModel> modelProvider;

  private final Provider<GroupContract.GroupTopicView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<GroupTopicRecyclerAdapter> adapterProvider;

  public GroupTopicPresenter_Factory(
      Provider<GroupContract.GroupTopicModel> modelProvider,
      Provider<GroupContract.GroupTopicView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GroupTopicRecyclerAdapter> adapterProvider) {
    // Only stores the providers and calls none of them, so a provider that cannot yet supply its
    // value does not fail until get runs.
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public GroupTopicPresenter get() {
    // The constructor runs first with the model and view, and the five fields are filled only
    // after it returns, so the constructor itself cannot rely on the error handler, application,
    // image loader, app manager or adapter.
    GroupTopicPresenter instance = new GroupTopicPresenter(modelProvider.get(), rootViewProvider.get());
    GroupTopicPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    GroupTopicPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    GroupTopicPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    GroupTopicPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    GroupTopicPresenter_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static GroupTopicPresenter_Factory create(
      Provider<GroupContract.GroupTopicModel> modelProvider,
      Provider<GroupContract.GroupTopicView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<GroupTopicRecyclerAdapter> adapterProvider) {
    return new GroupTopicPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, adapterProvider);
  }

  /**
   * Builds a presenter from the constructor arguments alone; the five injected fields are not set
   * here and must be filled afterwards, for example with
   * GroupTopicPresenter_MembersInjector.injectMembers.
   */
  public static GroupTopicPresenter newGroupTopicPresenter(GroupContract.GroupTopicModel model, GroupContract.GroupTopicView rootView) {
    return new GroupTopicPresenter(model, rootView);
  }
}
