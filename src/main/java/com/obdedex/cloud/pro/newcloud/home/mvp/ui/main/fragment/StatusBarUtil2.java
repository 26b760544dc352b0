/*
 * Switches the status bar icons between dark and light by setting or clearing one system-UI flag
 * on the window's decor view.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏文字颜色:浅色背景上用深色文字
 */
public class StatusBarUtil2 {
    /** dark 为 true 时状态栏文字、图标为深色;6.0 以下系统不支持,返回 false */
    public static boolean setStatusBarDarkTheme(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit changes: OR sets it, AND with its complement clears it,
        // and all other flags stay as they were.
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return true;
    }
}
