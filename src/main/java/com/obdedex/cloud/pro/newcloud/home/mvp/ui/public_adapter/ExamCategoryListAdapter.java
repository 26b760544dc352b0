/*
 * Feeds exam category titles to a ListView-style widget, one text row per TestClassify. Each row
 * is inflated once and then reused: getView keeps the looked-up views in a ViewHolder stored as
 * the row's tag, so a recycled convertView only has its text replaced. The adapter keeps a
 * reference to the list it is given, not a copy, so changes made through that list show after
 * notifyDataSetChanged.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.TestClassify;

import java.util.ArrayList;

/**
 * 分类列表适配器
 */
public class ExamCategoryListAdapter extends BaseAdapter {
    private boolean isOff;
    private Context mContext;
    private LayoutInflater mInflater;
    private ArrayList<TestClassify> listDatas;
    int bcolor;

    public ExamCategoryListAdapter(Context context, ArrayList<TestClassify> categories, boolean isOff, int color) {
        this.isOff = isOff;
        this.mContext = context;
        this.listDatas = categories;
        this.bcolor = color;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list reference and redraws all rows; a null list gives an empty widget because
     * getCount then returns 0.
     */
    public void setListDatas(ArrayList<TestClassify> categories) {
        this.listDatas = categories;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listDatas == null ? 0 : listDatas.size();
    }

    @Override
    public TestClassify getItem(int position) {
        return listDatas.get(position);
    }

    public void setSelect(int position) {
        listDatas.size();
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Rows have no ids of their own, so the position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.item_category_list_dialog_item, null);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.mall_category_name);
            holder.vi = convertView.findViewById(R.id.xxxx);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //获取数据
        TestClassify c = getItem(position);
        // The empty-string prefix turns the title into text, so a null title prints as "null".
        holder.name.setText("" + c.getTitle());

        return convertView;
    }

    private class ViewHolder {
        TextView name;
        View vi;
    }
}
