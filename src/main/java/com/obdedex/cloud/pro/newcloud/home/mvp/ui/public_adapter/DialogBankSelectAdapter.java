/*
 * Lists bank cards in a selection dialog and marks at most one row with the chosen icon to the
 * right of its text. setSelectedItem moves the mark in a map keyed by position. It does not
 * refresh the list, so the caller must redraw rows before the new icons appear.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BankBean;

public class DialogBankSelectAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {
    public DialogBankSelectAdapter() {
        super(R.layout.item_dialog_bank_select);
    }

    /**
     * Position of the last selected row, or -1 before any selection.
     */
    int old = -1;

    SparseBooleanArray selected = new SparseBooleanArray();

    public void setSelectedItem(int position) {
        // For example, selecting 2 and then 5 sets 2 to false and 5 to true, so only one entry is
        // true at a time.
        if (old != -1) {
            selected.put(old, false);  // 反选择上一个选择的对象
        }

        selected.put(position, true);  // 选择当前选择的对象
        old = position;    // 将当前选择的对象 设置为 上一个选择的对象
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, BankBean item) {
        baseViewHolder.setText(R.id.select, item.getCard_info());

        Drawable img = null;

        // A position never put into the map reads as false, so it gets the unchosen icon.
        if (selected.get(baseViewHolder.getAdapterPosition())) {
            img = mContext.getResources().getDrawable(R.mipmap.choose);  // 选中图片
        } else {
            img = mContext.getResources().getDrawable(R.mipmap.unchoose);  // 未选中图片
        }
        // setCompoundDrawables draws with the bounds already on the drawable, so they are set to
        // its minimum size first; without them nothing would show.
        img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
        ((TextView) baseViewHolder.getView(R.id.select)).setCompoundDrawables(null, null, img, null);
    }
}
