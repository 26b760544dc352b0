package com.obdedex.cloud.pro.newcloud.app;

import android.app.Application;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.http.BaseUrl;
import com.obdedex.cloud.pro.newcloud.app.config.MyConfig;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import okhttp3.HttpUrl;

public class MApplication extends Application implements App {
    /** 请求加密密钥,由 getMcryptKey 从服务器取得 */
    private static String codedLock;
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

    public static String getCodedLock() {
        return codedLock;
    }

    public static void setCodedLock(String key) {
        codedLock = key;
    }
}
