/*
 * Builds BuyModel objects for Dagger. get() constructs one from the repository manager supplied by
 * its Provider, then fills in its Gson and Application fields through the static setters of
 * BuyModel_MembersInjector. Each get() call asks all three providers again, so whether instances
 * are shared depends on how those providers are scoped.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyModel_Factory implements Factory<BuyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BuyModel get() {
    // The constructor takes only the repository manager, so the instance lacks its Gson and
    // Application until both inject calls below have run.
    BuyModel instance = new BuyModel(repositoryManagerProvider.get());
    BuyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BuyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BuyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BuyModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This method does not set mGson or mApplication; callers must inject them before use.
   */
  public static BuyModel newBuyModel(IRepositoryManager repositoryManager) {
    return new BuyModel(repositoryManager);
  }
}
