/*
 * Shows a list of cover images, one per TrianTwoBean entry, loaded with Glide into item_trian_two
 * rows. setNewData replaces the entries, ignores null, and refreshes every row. Clicking an image
 * passes the entry's zy_cu_ca_id and title to the CallBackPeixun set through setCallBackPeixun,
 * which must be set before the first click.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.home.TrianTwoBean;

import java.util.ArrayList;
import java.util.List;

public class TrianTwoAdapter extends RecyclerView.Adapter<TrianTwoAdapter.myViewHolder> {

    private List<TrianTwoBean.DataBean> datas = new ArrayList<>();
    private Context mContext;

    public TrianTwoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setNewData(List<TrianTwoBean.DataBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_trian_two, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        final TrianTwoBean.DataBean dataBean = datas.get(position);
        // Glide is tied to the adapter's Context, so loads follow that Context's lifecycle. A new
        // into() on the same ImageView cancels any earlier load still pending for a recycled
        // holder.
        Glide.with(mContext).load(dataBean.getCover()).into(holder.img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first argument is the zy_cu_ca_id, not an id of the bean itself.
                mCallBackPeixun.start(dataBean.getZy_cu_ca_id(),dataBean.getTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        private final ImageView img;

        public myViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
        }
    }

    private CallBackPeixun mCallBackPeixun;

    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        this.mCallBackPeixun = callBackPeixun;
    }

    public interface CallBackPeixun {
        void start(String id,String title);
    }

}
