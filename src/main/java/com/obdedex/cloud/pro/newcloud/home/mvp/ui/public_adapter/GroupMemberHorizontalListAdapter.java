/*
 * Supplies a ListView-style widget with group member rows from item_group_member_horizontal_list,
 * each showing the member name and the large avatar through GlideLoaderUtil. setData stores the
 * caller's list itself, not a copy, and calls notifyDataSetChanged; later changes to that list
 * need another notify before they show. Rows are recycled through a ViewHolder kept in the view
 * tag, so findViewById runs once per inflated row.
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

public class GroupMemberHorizontalListAdapter extends BaseAdapter {
    private ArrayList<GroupMember> datas;
    private LayoutInflater inflater;
    public Context context;


    public void setData(ArrayList<GroupMember> datas) {
        // The same list handed in again is kept as it is, not cleared.
        if (null != this.datas && this.datas != datas && datas.size() > 0) {
            // When a different, non-empty list replaces the current one, the old list object is
            // cleared before being dropped, which affects anyone else still holding it.
            this.datas.clear();
        }
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before any setData call the count is 0, so getItem and getView are not reached with a
        // null list.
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

        // The empty-string concatenation turns whatever getName returns into text, a null becoming
        // the word null.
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
