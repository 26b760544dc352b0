/*
 * A ListView subclass with no added behaviour: its three constructors only pass their arguments
 * on, so layouts can inflate it with any standard signature.
 */
package com.obdedex.cloud.pro.newcloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 表情列表(聊天页的表情选择, 一行一组), 行为与 ListView 相同.
 */
public class ListFaceView extends ListView {

    public ListFaceView(Context context) {
        super(context);
    }

    public ListFaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListFaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
