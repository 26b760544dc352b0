/*
 * BaseAdapter for a single-column category list. Each row inflates item_category_list_dialog_item
 * and shows only the category's title. Callers can swap the backing list with setListDatas, which
 * redraws all rows. Views are recycled through a tagged holder.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;

import java.util.ArrayList;

//描述：单列分类列表
public class CategoryListAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<CommonCategory> listDatas;
    private boolean isOff;
    int    bcolor ;

    public CategoryListAdapter(Context context, ArrayList<CommonCategory> listDatas, boolean off, int bc) {
        this.isOff = off;
        mContext = context;
        this.listDatas = listDatas;
        bcolor = bc ;
        mInflater = LayoutInflater.from(mContext);
    }

    public void setListDatas(ArrayList<CommonCategory> categories) {
        // The given list is kept by reference, and a null list leaves getCount at 0.
        this.listDatas = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listDatas == null ? 0 : listDatas.size();
    }

    @Override
    public CommonCategory getItem(int position) {
        return listDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setSelect(int pos) {
        listDatas.size();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated without a parent, so the layout params of its root are not
            // applied.
            convertView = mInflater.inflate(R.layout.item_category_list_dialog_item, null);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.mall_category_name);
            holder.vi = convertView.findViewById(R.id.xxxx);
            convertView.setTag(holder);
        } else {
            // Reused rows carry their holder in the tag set when they were first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        final CommonCategory content = getItem(position);

        // A null title is shown as the text "null" because of the concatenation with "".
        holder.name.setText(content.getTitle() + "");
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        View    vi;
    }


}
