/*
 * Lays out tabs in one horizontal row and turns each tab click into selection bookkeeping. addItem
 * gives each tab its index and a click handler. select keeps currentPosition, flips the tabs'
 * selected state and reports to the optional listener. The tabs list and the child views are
 * filled in the same order, so a position indexes both.
 */
package com.obdedex.cloud.pro.newcloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表顶部的筛选栏: 一行等宽的 TopBarTab, 每个标签点开一个下拉框.
 * <p>
 * 每次点击都回调 onTabSelected(position, prePosition, tab)(下拉标签每次点都要打开):
 * 点了另一个标签时先回调 onTabUnselected(prePosition); 再次点同一个标签时先回调 onTabReselected(position).
 * 一开始没有选中的标签, 第一次点击的 prePosition 为 -1.
 */
public class TopBar extends LinearLayout {

    private final List<TopBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = -1;

    public TopBar(Context context) {
        super(context);
        init();
    }

    public TopBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** 在末尾加一个标签, 返回自身以便连写 */
    public TopBar addItem(final TopBarTab tab) {
        // Read before the add, so positions run 0, 1, 2 in the order of addItem calls.
        tab.tabPosition = tabs.size();
        // Width 0 with weight 1 splits the bar's width evenly among all tabs.
        LayoutParams params = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        tab.setLayoutParams(params);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab.tabPosition);
            }
        });
        tabs.add(tab);
        addView(tab);
        return this;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        this.listener = onTabSelectedListener;
    }

    private void select(int position) {
        int prePosition = currentPosition;
        TopBarTab tab = tabs.get(position);
        // With two tabs, clicking 0, then 1, then 1 gives three results. The first click calls
        // onTabSelected(0,-1). The second calls onTabUnselected(0), then onTabSelected(1,0). The
        // third calls onTabReselected(1), then onTabSelected(1,1).
        if (prePosition == position) {
            if (listener != null) {
                listener.onTabReselected(position);
            }
        } else {
            if (prePosition >= 0) {
                tabs.get(prePosition).setSelected(false);
                if (listener != null) {
                    listener.onTabUnselected(prePosition);
                }
            }
            // Selection state changes even when no listener is set. TopBarTab's setSelected also
            // switches the text color here.
            tab.setSelected(true);
            currentPosition = position;
        }
        if (listener != null) {
            listener.onTabSelected(position, prePosition, tab);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition, TopBarTab tab);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
