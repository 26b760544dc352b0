/*
 * A centered single-line label for TopBar whose text color follows its selected state. Every
 * constructor runs the same init for size, color and dp-scaled padding. The three-argument
 * (context, icon, text) constructor also sets the text and a right-side icon.
 */
package com.obdedex.cloud.pro.newcloud.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * TopBar 中的一个下拉标签: 文字右边一个小图标(一般是向下的箭头). 选中时文字变为主题绿.
 */
public class TopBarTab extends TextView {

    private static final int COLOR_NORMAL = Color.parseColor("#666666");
    private static final int COLOR_SELECTED = Color.parseColor("#54CC6A");

    /** 在 TopBar 中的位置, 由 TopBar.addItem 设置 */
    int tabPosition = -1;

    public TopBarTab(Context context) {
        super(context);
        init();
    }

    public TopBarTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TopBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /** icon: 文字右侧的图标资源(0 为无); text: 标签文字 */
    public TopBarTab(Context context, int icon, String text) {
        super(context);
        init();
        setText(text);
        setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
    }

    private void init() {
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setTextColor(COLOR_NORMAL);
        // Converts dp to pixels: on a density 3.0 screen, 10 dp of padding is 30 px and the 4 dp
        // icon gap is 12 px.
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setCompoundDrawablePadding((int) (4 * getResources().getDisplayMetrics().density));
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Recolors on every change of selected state, including TopBar's calls, so color and state
        // stay in step.
        setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
    }
}
