/*
 * Adds no behaviour to TextListPopWindow; its separate class lets instanceof on the callback's
 * parent single it out, and its listener sub-interface is empty.
 */
package com.obdedex.cloud.pro.newcloud.app.popupwindow;

import android.app.Activity;

import java.util.List;

/**
 * 排序下拉框.
 */
public class ListPopWindow extends TextListPopWindow {

    public ListPopWindow(Activity activity, List<String> datas, int selectPosition) {
        super(activity, datas, selectPosition);
    }

    public interface OnDialogItemClickListener extends OnTextItemClickListener {
    }
}
