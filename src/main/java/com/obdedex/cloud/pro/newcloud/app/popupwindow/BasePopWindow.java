/*
 * Provides the shared drop-down behaviour: the constructor fixes size, focus and outside-tap
 * dismissal, and showPopAsDropDown asks the subclass for fresh content before each show.
 * Subclasses usually build that content through listView, which turns strings into clickable rows
 * and reports the tapped index through OnPick.
 */
package com.obdedex.cloud.pro.newcloud.app.popupwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.app.utils.Utils;

import java.util.List;

/**
 * 筛选下拉框的基类: 在锚点视图下方弹出, 点外面关闭. 内容在每次弹出时由 createContentView 重建.
 */
public abstract class BasePopWindow extends PopupWindow {

    protected final Activity mActivity;

    public BasePopWindow(Activity activity) {
        super(activity);
        this.mActivity = activity;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with a non-null background, lets a tap outside the
        // window close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    protected abstract View createContentView();

    /** 在 anchor 下方弹出, x/y 为偏移, gravity 为对齐方式 */
    public void showPopAsDropDown(View anchor, int x, int y, int gravity) {
        setContentView(createContentView());
        showAsDropDown(anchor, x, y, gravity);
    }

    /** 一列文字选项, 第 selected 项为绿色; 点一项先关闭再回调 pick */
    protected View listView(List<String> items, int selected, final OnPick pick) {
        LinearLayout list = new LinearLayout(mActivity);
        list.setOrientation(LinearLayout.VERTICAL);
        int pad = Utils.dip2px(mActivity, 12);
        for (int i = 0; i < items.size(); i++) {
            final int position = i;
            TextView item = new TextView(mActivity);
            item.setText(items.get(i));
            item.setTextSize(14);
            item.setPadding(2 * pad, pad, pad, pad);
            // Only index selected is green, so a value outside 0..size-1, such as -1, leaves every
            // row grey.
            item.setTextColor(i == selected ? 0xFF54CC6A : 0xFF333333);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The window closes before pick runs, so the callback always finds it
                    // dismissed, even if the callback shows it again.
                    dismiss();
                    pick.onPick(position);
                }
            });
            list.addView(item, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return list;
    }

    protected interface OnPick {
        void onPick(int position);
    }
}
