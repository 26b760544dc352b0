/*
 * ListView-style adapter for the home category grid. It shows at most ten cells. When there are
 * more than nine categories, the tenth cell becomes a fixed "更多" (more) cell. Clicks go to one
 * listener, which gets the tapped category, or null for the more cell.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.HomeDataBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

import java.util.ArrayList;
import java.util.List;

//描述：首页分类列表
public class CategoryGridAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<HomeDataBean.ReCate> gridData;
    private OnItemClickListener listener;


    public void setDatas(ArrayList<HomeDataBean.ReCate> gridData) {
        this.gridData = gridData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // null gives 0 cells, 9 items give 9 cells, and 10 or 15 items give 10. With more than
        // nine items, the tenth cell is taken by "更多", so with exactly 10 items the last category
        // is never shown.
        return gridData == null ? 0 : gridData.size() > 9 ? 10 : gridData.size();
    }

    @Override
    public HomeDataBean.ReCate getItem(int position) {
        return gridData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The context is taken from the parent on each call, so none is needed before the first
        // bind.
        context = parent.getContext();

        final ViewHolder holder;
        if (null == convertView) {
            inflater = LayoutInflater.from(context);
            // Inflating with a null parent drops the layout params of the root of
            // item_category_grid_list_item.
            convertView = inflater.inflate(R.layout.item_category_grid_list_item, null);
            holder = new ViewHolder();
            holder.image = convertView.findViewById(R.id.cateCover);
            holder.name = convertView.findViewById(R.id.cateName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //更多
        if (position == 9) {
            holder.name.setText("更多");
            holder.image.setImageResource(R.mipmap.home_more);
            // The listener is set again on each bind because convertView is reused for other
            // positions.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // null tells the listener that the more cell was tapped rather than a real
                        // category.
                        listener.onItemClick(null);
                    }
                }
            });
        } else {
            final HomeDataBean.ReCate content = getItem(position);
            // Concatenating with "" turns a null title into the text "null".
            holder.name.setText(content.getTitle() + "");
            GlideLoaderUtil.LoadCircleImage(context, content.getMiddle_ids(), holder.image);

            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(content);
                    }
                }
            });
        }
        return convertView;
    }

    private class ViewHolder {
        TextView name;
        ImageView image;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(HomeDataBean.ReCate content);
    }

}
