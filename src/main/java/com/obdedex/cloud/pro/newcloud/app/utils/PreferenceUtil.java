package com.obdedex.cloud.pro.newcloud.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地偏好设置(登录信息、开关等)
 */
public class PreferenceUtil {
    private final SharedPreferences sp;

    private PreferenceUtil(Context context) {
        sp = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public static PreferenceUtil getInstance(Context context) {
        return new PreferenceUtil(context);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void saveString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void saveBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void saveInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    /** 退出登录:清掉 token 与用户信息 */
    public void clearLoginUser() {
        sp.edit().remove("oauth_token").remove("oauth_token_secret").remove("user_id").apply();
    }
}
