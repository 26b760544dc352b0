/*
 * Shows a category drop-down: each show rebuilds either a placeholder text or one row per category
 * title, and a tap stores the index and hands the matching category to the listener.
 */
package com.obdedex.cloud.pro.newcloud.app.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类选择下拉框: 列出分类, 选中一个分类回调 onWindowItemClick(该 CommonCategory) 并关闭.
 * 没有分类时显示空视图.
 */
public class CategoryPickPopupWindow extends BasePopWindow {

    private final ArrayList<CommonCategory> categories;
    private boolean emptyViewVisible;
    /**
     * -1 means no row is highlighted until the first pick; after that, the picked index is green
     * on every later show.
     */
    private int selectPosition = -1;
    private OnDialogItemClickListener onDialogItemClickListener;

    public CategoryPickPopupWindow(Activity activity, ArrayList<CommonCategory> categories) {
        super(activity);
        // A non-null list is kept by reference rather than copied, so categories the caller adds
        // or removes appear on the next show; null becomes an empty list.
        this.categories = categories != null ? categories : new ArrayList<CommonCategory>();
    }

    /** true: 显示"暂无分类"的空视图 */
    public void setDialogEmptyViewVisibility(boolean visible) {
        this.emptyViewVisible = visible;
    }

    public void setOnDialogItemClickListener(OnDialogItemClickListener listener) {
        this.onDialogItemClickListener = listener;
    }

    @Override
    protected View createContentView() {
        // The flag, not the list size, chooses the placeholder: an empty list with the flag false
        // gives an empty column.
        if (emptyViewVisible) {
            TextView empty = new TextView(mActivity);
            empty.setText("暂无分类");
            empty.setGravity(Gravity.CENTER);
            empty.setPadding(0, 60, 0, 60);
            return empty;
        }
        List<String> titles = new ArrayList<>();
        for (CommonCategory category : categories) {
            titles.add(category.getTitle());
        }
        return listView(titles, selectPosition, position -> {
            selectPosition = position;
            if (onDialogItemClickListener != null) {
                onDialogItemClickListener.onWindowItemClick(categories.get(position));
            }
        });
    }

    public interface OnDialogItemClickListener {
        /** category: 选中的 CommonCategory */
        void onWindowItemClick(Object category);
    }
}
