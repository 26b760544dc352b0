/*
 * Builds two stand-alone grey hint TextViews for lists, a footer line and a full-size empty view,
 * each centred and padded with sizes converted by Utils.dip2px.
 */
package com.obdedex.cloud.pro.newcloud.app.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 列表的提示视图(方法名拼写沿用调用方).
 */
public class AdapterViewUtils {

    /** 列表底部"没有更多了"的提示行, 作 footer 用 */
    public static View getNoDataViwe(Context context) {
        // A new view is made on every call because a view can have only one parent, so each list
        // needs its own footer.
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = Utils.dip2px(context, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(13);
        view.setTextColor(Color.parseColor("#999999"));
        view.setText("没有更多了");
        return view;
    }

    /** 列表没有数据时的整页提示, 作 empty view 用 */
    public static View getEmptyViwe(Context context) {
        TextView view = new TextView(context);
        // MATCH_PARENT height, unlike the footer's WRAP_CONTENT, lets the centred text sit in the
        // middle of the list's area.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int padding = Utils.dip2px(context, 40);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(15);
        view.setTextColor(Color.parseColor("#999999"));
        view.setText("暂无数据");
        return view;
    }
}
