/*
 * Builds the Dagger AppComponent once in onCreate and keeps one process-wide request encryption
 * key. The AppModule gets a BaseUrl whose url() reads "base_url" from preferences on every call
 * and falls back to MyConfig.DEFAULT_BASE_URL when it is missing, so a changed preference is used
 * without rebuilding the component. The key lives in a static field. requestKey returns the cached
 * key, and only when it is null does it go through getMcryptKey, which asks HomeService for a key
 * and stores it.
 */
package com.obdedex.cloud.pro.newcloud.app;

import android.app.Application;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.http.BaseUrl;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.config.MyConfig;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.api.service.HomeService;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import okhttp3.HttpUrl;

public class MApplication extends Application implements App {
    /** 请求加密密钥,由 getMcryptKey 从服务器取得 */
    private static String requestKey;
    /**
     * Null until onCreate has run, so getAppComponent returns null if called before then.
     */
    private AppComponent mAppComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this, new BaseUrl() {
                    @Override
                    public HttpUrl url() {
                        return HttpUrl.parse(PreferenceUtil.getInstance(MApplication.this)
                                .getString("base_url", MyConfig.DEFAULT_BASE_URL));
                    }
                }))
                .build();
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    public static String getRequestKey() {
        return requestKey;
    }

    public static void setRequestKey(String key) {
        requestKey = key;
    }

    /** 请求加密密钥:已有则直接用,没有则先向服务器要 */
    public static Observable<String> requestKey(IRepositoryManager repositoryManager) {
        // While a key is stored, no request is made; setting the key back to null makes the next
        // call fetch a new one.
        if (requestKey != null) {
            return Observable.just(requestKey);
        }
        return getMcryptKey(repositoryManager);
    }

    /** 向服务器要新的请求加密密钥并保存 */
    public static Observable<String> getMcryptKey(IRepositoryManager repositoryManager) {
        return repositoryManager.obtainRetrofitService(HomeService.class).getMcryptKey()
                .map(new Function<ResponseBean<String>, String>() {
                    @Override
                    public String apply(ResponseBean<String> bean) {
                        // This runs only when the returned Observable is subscribed and emits. If
                        // data is null, the key stays null and the next requestKey call asks the
                        // server again.
                        setRequestKey(bean.getData());
                        return bean.getData();
                    }
                });
    }
}
