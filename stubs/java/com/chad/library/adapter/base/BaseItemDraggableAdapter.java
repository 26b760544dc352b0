// Stand-in for com.chad.library.adapter.base.BaseItemDraggableAdapter (BaseRecyclerViewAdapterHelper 2.x, not served): the constructor the app calls.
package com.chad.library.adapter.base;

import java.util.List;

/**
 * In the library this adds drag and swipe of rows; the app only builds it with a layout and a list,
 * so it behaves as a {@link BaseQuickAdapter}.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
