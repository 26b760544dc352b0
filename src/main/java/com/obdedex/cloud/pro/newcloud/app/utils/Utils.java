package com.obdedex.cloud.pro.newcloud.app.utils;

import android.content.Context;

/**
 * 通用小工具
 */
public class Utils {
    /** 登录后保存的 token,未登录为 "" */
    public static String getAouthToken(Context context) {
        return PreferenceUtil.getInstance(context).getString("oauth_token", "");
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
