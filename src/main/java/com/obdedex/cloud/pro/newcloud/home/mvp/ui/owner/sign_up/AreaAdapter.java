/*
 * Base class for the area picker lists. A subclass only supplies the display name of an item. The
 * adapter keeps its own copy of the rows, binds each name into item_address_area, and reports a
 * tapped row's position and name to the callback.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择弹窗的一级列表 (ProvinceAdapter、CityAdapter、CountyAdapter): 每行一个名称, 点一行回调 onClick(行位置, 名称).
 */
abstract class AreaAdapter<T> extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * The adapter's own copy of the rows, so later changes to the caller's list do not affect it.
     */
    private final List<T> datas = new ArrayList<>();
    /**
     * May be null; taps are ignored until a callback is set.
     */
    private OnAreaClick mCallBackAddressClick;

    AreaAdapter(Context context) {
        this.mContext = context;
    }

    /** 一行显示的名称 */
    abstract String title(T item);

    /** 换成新的一组(复制一份); null 视为空列表 */
    public void setList(List<T> list) {
        // The old rows are cleared first, so a null list leaves the adapter empty.
        datas.clear();
        if (list != null) {
            datas.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setCallBackAddressClick(OnAreaClick callBackAddressClick) {
        this.mCallBackAddressClick = callBackAddressClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_area, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.title.setText(title(datas.get(position)));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the row is tapped, not when it was bound, so a row
                // that has moved reports where it is now. A row whose position is not yet known
                // reports nothing.
                int pos = holder.getAdapterPosition();
                if (mCallBackAddressClick != null && pos != RecyclerView.NO_POSITION) {
                    mCallBackAddressClick.onClick(pos, title(datas.get(pos)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
        }
    }

    /**
     * Receives the tapped row's position and its name as shown in the list.
     */
    interface OnAreaClick {
        void onClick(int position, String text);
    }
}
