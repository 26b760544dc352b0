/*
 * Shows Member titles as selectable labels. setSelectedItem records the selected adapter position
 * in a SparseBooleanArray, and convert puts a choose or unchoose icon on the left of each label
 * according to that map.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.member.Member;

public class MemberTypeGridRecyclerAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {


    public MemberTypeGridRecyclerAdapter() {
        super(R.layout.item_member_type_select);
    }

    /**
     * Last selected position, -1 until the first selection. At most one entry in selected is true,
     * because the previous one is reset first: selecting 2 and then 5 leaves {2:false, 5:true}
     * with old at 5.
     */
    int old=-1;
    /**
     * Does not refresh rows itself. Icons change only when rows are next bound, for example after
     * the caller calls notifyDataSetChanged.
     */
    public void setSelectedItem(int adapterPosition) {
        if (old!=-1) {
            selected.put(old, false);
        }

        selected.put(adapterPosition, true);

        old = adapterPosition;
    }

    SparseBooleanArray selected = new SparseBooleanArray();

    @Override
    protected void convert(BaseViewHolder holder, Member item) {
        holder.setText(R.id.member_type_select, item.getTitle());

        Drawable drawable;
        // SparseBooleanArray.get returns false for positions never set, so rows that were never
        // selected get the unchoose icon.
        if (selected.get(holder.getAdapterPosition())){
           drawable = mContext.getResources().getDrawable(R.mipmap.choose);
        }else{
        drawable = mContext.getResources().getDrawable(R.mipmap.unchoose);
    }
        // setCompoundDrawables draws nothing without explicit bounds, so they are set to the
        // drawable's minimum size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        TextView label = holder.getView(R.id.member_type_select);
        label.setCompoundDrawables(drawable, null, null, null);
    }
}
