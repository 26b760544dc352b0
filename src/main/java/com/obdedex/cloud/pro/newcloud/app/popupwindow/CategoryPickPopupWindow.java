package com.obdedex.cloud.pro.newcloud.app.popupwindow;

import android.app.Activity;

import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;

import java.util.ArrayList;

/**
 * 分类选择下拉框: 列出分类(可逐级展开), 选中一个分类回调 onWindowItemClick(该 CommonCategory) 并关闭.
 * 没有分类时显示空视图.
 */
public class CategoryPickPopupWindow extends BasePopWindow {

    private final ArrayList<CommonCategory> categories;
    private boolean emptyViewVisible;
    private OnDialogItemClickListener onDialogItemClickListener;

    public CategoryPickPopupWindow(Activity activity, ArrayList<CommonCategory> categories) {
        super(activity);
        this.categories = categories != null ? categories : new ArrayList<CommonCategory>();
    }

    /** true: 显示"暂无分类"的空视图 */
    public void setDialogEmptyViewVisibility(boolean visible) {
        this.emptyViewVisible = visible;
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.onDialogItemClickListener = listener;
    }

    public interface OnDialogItemClickListener {
        /** category: 选中的 CommonCategory */
        void onWindowItemClick(Object category);
    }
}
