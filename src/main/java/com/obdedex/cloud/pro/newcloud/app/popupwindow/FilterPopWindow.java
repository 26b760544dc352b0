/*
 * Adds no behaviour to TextListPopWindow; its own class lets instanceof on the callback's parent
 * recognize it, and the nested listener interface adds no methods.
 */
package com.obdedex.cloud.pro.newcloud.app.popupwindow;

import android.app.Activity;

import java.util.List;

/**
 * 筛选下拉框.
 */
public class FilterPopWindow extends TextListPopWindow {

    public FilterPopWindow(Activity activity, List<String> datas, int selectPosition) {
        super(activity, datas, selectPosition);
    }

    public interface OnDialogItemClickListener extends OnTextItemClickListener {
    }
}
