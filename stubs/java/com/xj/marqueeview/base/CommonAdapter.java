// Stand-in for com.xj.marqueeview.base.CommonAdapter (not served): a MarqueeView adapter with one item layout.
package com.xj.marqueeview.base;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {

    protected int mLayoutId;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, datas);
        mLayoutId = layoutId;
    }

    @Override
    protected ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return ViewHolder.createViewHolder(mContext, parent, mLayoutId);
    }

    @Override
    protected abstract void convert(ViewHolder holder, T t, int position);
}
