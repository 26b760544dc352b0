/*
 * Adds no behaviour to TextListPopWindow; having its own class lets instanceof on the callback's
 * parent identify this window, and its listener sub-interface declares nothing new.
 */
package com.obdedex.cloud.pro.newcloud.app.popupwindow;

import android.app.Activity;

import java.util.List;

/**
 * 课程类别下拉框.
 */
public class CourseTypeListPopWindow extends TextListPopWindow {

    public CourseTypeListPopWindow(Activity activity, List<String> datas, int selectPosition) {
        super(activity, datas, selectPosition);
    }

    public interface OnDialogItemClickListener extends OnTextItemClickListener {
    }
}
