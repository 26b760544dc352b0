/*
 * A vertical LinearLayout container: each of the three standard view constructors passes to the
 * superclass and then sets vertical orientation, so views built in code and from XML agree.
 */
package com.obdedex.cloud.pro.newcloud.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 聊天输入框下方的表情面板容器(纵向 LinearLayout).
 */
public class FaceLayout extends LinearLayout {

    public FaceLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public FaceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public FaceLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
