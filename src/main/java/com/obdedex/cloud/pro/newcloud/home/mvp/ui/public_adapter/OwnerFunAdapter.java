/*
 * Binds each function entry as a single TextView: its name as the text and its icon drawn above
 * the text.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.OwnerFunBean;

public class OwnerFunAdapter extends BaseQuickAdapter<OwnerFunBean, BaseViewHolder> {

    public OwnerFunAdapter() {
        super(R.layout.item_owner_fun);
    }

    @Override
    protected void convert(BaseViewHolder helper, OwnerFunBean item) {
        TextView itemview=helper.getView(R.id.item_owner_fun);
        itemview.setText(item.getName());
        // getIcon is used as a drawable resource id. setCompoundDrawablesWithIntrinsicBounds sizes
        // the icon to its own dimensions and places it in the top slot.
        Drawable drawable = mContext.getResources().getDrawable(item.getIcon());
        itemview.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }
}
