// Stand-in for com.xj.marqueeview.base.MultiItemTypeAdapter (not served): the item source of a MarqueeView.
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items and builds one view per item for {@link com.xj.marqueeview.MarqueeView}; a tap on
 * an item view calls the click listener with the item's position.
 */
public abstract class MultiItemTypeAdapter<T> {

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    protected Context mContext;
    protected List<T> mDatas;
    protected OnItemClickListener mOnItemClickListener;

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<T>() : datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public int getItemCount() {
        return mDatas.size();
    }

    /** Creates the holder of the item at position (its view not yet filled). */
    protected abstract ViewHolder onCreateViewHolder(ViewGroup parent, int position);

    protected abstract void convert(ViewHolder holder, T t, int position);

    /** Builds and fills the view of the item at position. */
    public View getView(ViewGroup parent, final int position) {
        ViewHolder holder = onCreateViewHolder(parent, position);
        convert(holder, mDatas.get(position), position);
        View view = holder.getConvertView();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, v);
                }
            }
        });
        return view;
    }
}
