package com.obdedex.cloud.pro.newcloud.app.popupwindow;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 筛选下拉框的基类: 在锚点视图下方弹出, 点外面关闭.
 */
public abstract class BasePopWindow extends PopupWindow {

    protected final Activity mActivity;

    public BasePopWindow(Activity activity) {
        super(activity);
        this.mActivity = activity;
    }

    /** 在 anchor 下方弹出, x/y 为偏移, gravity 为对齐方式 */
    public void showPopAsDropDown(View anchor, int x, int y, int gravity) {
        throw new UnsupportedOperationException("not yet");
    }
}
