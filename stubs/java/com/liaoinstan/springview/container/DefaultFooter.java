// Stand-in for com.liaoinstan.springview.container.DefaultFooter (not served): the pull-to-load footer.
package com.liaoinstan.springview.container;

import android.content.Context;

public class DefaultFooter extends TextDragHander {

    public DefaultFooter(Context context) {
        super(context, "上拉加载更多", "松开加载", "正在加载...");
    }
}
