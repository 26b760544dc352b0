/*
 * Feeds a ListView-style widget with group members, each row inflated from
 * item_group_member_horizontal_list and showing the name and the large avatar loaded via
 * GlideLoaderUtil. The adapter keeps a reference to the caller's list rather than a copy, so after
 * that list changes the rows only update once setData or notifyDataSetChanged is called again.
 * getView reuses rows through a ViewHolder stored as the view's tag.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupMember;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.widget.CustomShapeImageView;

import java.util.ArrayList;

/**
 * 申请小组成员适配器
 *
 */
public class GroupApplyMemberHorizontalListAdapter extends BaseAdapter {
    private ArrayList<GroupMember> datas;
    private LayoutInflater inflater;
    public Context context;


    public void setData(ArrayList<GroupMember> datas) {
        // The same list handed in again is kept as it is, not cleared.
        if (null != this.datas && this.datas != datas && datas.size() > 0) {
            // Swapping in a different non-empty list empties the previous list object too, so any
            // other holder of that old list sees it cleared.
            this.datas.clear();
        }
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no list set yet the count is zero, so getView is not asked for items before
        // setData.
        return null == datas ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        context = parent.getContext();
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            inflater = LayoutInflater.from(context);

            // Inflating with a null parent drops the layout params of the row's root view, which
            // is what the InflateParams suppression accepts.
            convertView = inflater.inflate(
                    R.layout.item_group_member_horizontal_list, null);
            holder.image = convertView
                    .findViewById(R.id.group_member_img);
            holder.name = convertView
                    .findViewById(R.id.group_member_name);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        GroupMember gm = (GroupMember) getItem(position);

        holder.name.setText("" + gm.getName());

        String imageUrl = gm.getAvatar_big();
        GlideLoaderUtil.LoadImage(convertView.getContext(), imageUrl, holder.image);

        return convertView;
    }


    class ViewHolder {
        CustomShapeImageView image;
        TextView name;
    }
}
