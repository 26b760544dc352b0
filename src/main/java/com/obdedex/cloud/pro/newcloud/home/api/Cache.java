package com.obdedex.cloud.pro.newcloud.home.api;

import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;

/**
 * RxCache 的缓存提供者:把网络请求的 Observable 交给缓存,按 key 存取。
 */
public interface Cache {

    interface CategoryCache {
        /** 专辑分类,缓存两分钟 */
        @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
        Observable<CommonCategory> getCommonCategory(Observable<CommonCategory> category, DynamicKey key, EvictProvider evictProvider);
    }
}
