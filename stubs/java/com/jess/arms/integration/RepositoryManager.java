// Stand-in for the MVPArms framework (com.jess.arms, not served): Retrofit services for the current base URL, and
// cache services in the manner of RxCache (an in-memory cache keyed by method and DynamicKey, dropped on
// EvictProvider(true)).
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;

import com.jess.arms.http.BaseUrl;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;

public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final BaseUrl mBaseUrl;
    private final Retrofit.Builder mRetrofitBuilder;
    private Retrofit mRetrofit;
    private HttpUrl mRetrofitUrl;
    private final Map<String, Object> mRetrofitServices = new HashMap<>();
    private final Map<Class<?>, Object> mCacheServices = new HashMap<>();
    private final Map<String, Object> mCache = new ConcurrentHashMap<>();

    public RepositoryManager(Application application, BaseUrl baseUrl, Retrofit.Builder retrofitBuilder) {
        this.mApplication = application;
        this.mBaseUrl = baseUrl;
        this.mRetrofitBuilder = retrofitBuilder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        HttpUrl url = mBaseUrl.url();
        // The Retrofit is rebuilt, and every service made from it dropped, whenever the base URL
        // differs from the one it was built with. MVPArms builds its Retrofit once.
        if (mRetrofit == null || !url.equals(mRetrofitUrl)) {
            mRetrofit = mRetrofitBuilder.baseUrl(url).build();
            mRetrofitUrl = url;
            mRetrofitServices.clear();
        }
        T retrofitService = (T) mRetrofitServices.get(service.getName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.create(service);
            mRetrofitServices.put(service.getName(), retrofitService);
        }
        return retrofitService;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainCacheService(final Class<T> cache) {
        T cacheService = (T) mCacheServices.get(cache);
        if (cacheService == null) {
            // Unlike RxCache, this proxy keeps values only in memory for the life of the process.
            // It ignores annotations such as LifeCache and reads no arguments but DynamicKey and
            // EvictProvider. It stores every emitted value under the key, so a stream of several
            // leaves the last one cached.
            cacheService = (T) Proxy.newProxyInstance(cache.getClassLoader(), new Class<?>[]{cache}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) {
                    if (method.getDeclaringClass() == Object.class) {
                        return method.getName().equals("toString") ? cache.getName() : null;
                    }
                    Observable<Object> source = (Observable<Object>) args[0];
                    String key = cache.getName() + "#" + method.getName();
                    boolean evict = false;
                    for (int i = 1; i < args.length; i++) {
                        if (args[i] instanceof DynamicKey) {
                            key += "#" + ((DynamicKey) args[i]).getDynamicKey();
                        } else if (args[i] instanceof EvictProvider) {
                            evict = ((EvictProvider) args[i]).evict();
                        }
                    }
                    final String cacheKey = key;
                    Object cached = evict ? null : mCache.get(cacheKey);
                    if (cached != null) {
                        return Observable.just(cached);
                    }
                    return source.doOnNext(value -> mCache.put(cacheKey, value));
                }
            });
            mCacheServices.put(cache, cacheService);
        }
        return cacheService;
    }

    @Override
    public void clearAllCache() {
        // Empties only the in-memory map. Nothing is kept on disk here, unlike RxCache, whose
        // evictAll clears its persisted records.
        mCache.clear();
    }

    @Override
    public Context getContext() {
        return mApplication;
    }
}
