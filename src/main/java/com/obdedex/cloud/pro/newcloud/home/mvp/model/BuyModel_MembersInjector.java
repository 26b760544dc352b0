/*
 * Sets the mGson and mApplication fields on an existing BuyModel. It takes them either from stored
 * Providers through injectMembers, or from values passed to the static helpers that
 * BuyModel_Factory calls after construction.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyModel_MembersInjector implements MembersInjector<BuyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BuyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BuyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BuyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BuyModel instance) {
    // Each call asks the providers for new values and overwrites whatever the two fields held
    // before; the two writes touch separate fields, so their order does not matter.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BuyModel instance, Gson mGson) {
    // This is a plain field write, so mGson must not be private in BuyModel for this package to
    // reach it.
    instance.mGson = mGson;
  }

  public static void injectMApplication(BuyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
