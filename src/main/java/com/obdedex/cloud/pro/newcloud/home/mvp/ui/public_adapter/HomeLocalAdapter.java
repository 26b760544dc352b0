/*
 * Shows a list of local regions in item_home_local rows, each with the region name and one of
 * three bundled images picked by the bean's id. setNewData copies the given items into the
 * adapter's own list and refreshes all rows; getItemCount reads that list directly. A
 * CallBackCourse listener, which takes a list of coupon beans, can be stored through
 * setCallBackCourse.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.GetPriceBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeLocalBean;

import java.util.ArrayList;
import java.util.List;

public class HomeLocalAdapter extends RecyclerView.Adapter<HomeLocalAdapter.myViewHolder> {
    private List<HomeLocalBean> datas = new ArrayList<>();
    private Context mContext;
    private CallBackCourse mCallBackCourse;

    public HomeLocalAdapter(Context context) {
        this.mContext = context;
    }


    public void setNewData(List<HomeLocalBean> datas) {
        // A null argument is ignored and keeps the current rows; otherwise the old items are
        // dropped and the new ones copied in, so later edits to the caller's list are not seen.
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;
        private final ImageView img;

        public myViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
            img = view.findViewById(R.id.img);
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_local, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        HomeLocalBean homeLocalBean = datas.get(position);
        holder.text.setText(homeLocalBean.getLocalName());
        // Id 0 loads R.mipmap.beijing, id 1 R.mipmap.hubei, and every other id, negatives
        // included, R.mipmap.jiangxi; images load with the constructor's context, not the row's
        // own.
        if (homeLocalBean.getId() == 0) {
            Glide.with(mContext).load(R.mipmap.beijing).into(holder.img);
        } else if (homeLocalBean.getId() == 1) {
            Glide.with(mContext).load(R.mipmap.hubei).into(holder.img);
        } else {
            Glide.with(mContext).load(R.mipmap.jiangxi).into(holder.img);
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface CallBackCourse {
        void start(List<GetPriceBean.DataBean.CouponsBean> couponsBeans);
    }

    public void setCallBackCourse(CallBackCourse callBackCourse) {
        this.mCallBackCourse = callBackCourse;
    }
}
