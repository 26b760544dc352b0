// Stand-in for the MVPArms framework (com.jess.arms, not served): builds what AppComponent shares.
package com.jess.arms.di.module;

import android.app.Application;
import android.util.Log;

import com.google.gson.Gson;
import com.jess.arms.http.BaseUrl;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.utils.ArmsUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class AppModule {
    private final Application mApplication;
    private final BaseUrl mBaseUrl;

    public AppModule(Application application, BaseUrl baseUrl) {
        this.mApplication = application;
        this.mBaseUrl = baseUrl;
        ArmsUtils.init(application);
    }

    @Singleton
    @Provides
    Application provideApplication() {
        return mApplication;
    }

    @Singleton
    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Singleton
    @Provides
    AppManager provideAppManager() {
        return new AppManager(mApplication);
    }

    @Singleton
    @Provides
    IRepositoryManager provideRepositoryManager(Gson gson) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        return new RepositoryManager(mApplication, mBaseUrl, builder);
    }

    @Singleton
    @Provides
    RxErrorHandler provideRxErrorHandler() {
        // This error handler only logs each failure under the tag RxErrorHandler. In MVPArms it
        // calls the ResponseErrorListener set in the global configuration.
        return new RxErrorHandler(mApplication, (context, t) -> Log.w("RxErrorHandler", "request failed", t));
    }

    @Singleton
    @Provides
    ImageLoader provideImageLoader() {
        // This ImageLoader has no loading strategy and loads nothing. The MVPArms one delegates to
        // a configured BaseImageLoaderStrategy.
        return new ImageLoader();
    }
}
