/*
 * Shows training categories as selectable titles in item_home_peixun rows. selectPosition records
 * which row is highlighted, with white text on shape_frame_54cc6a_14, while every other row uses
 * color_CCD0E1 text on shape_frame_f5f6fb_14; tapping a row passes that category's fields to the
 * CallBackPeixun set through setCallBackPeixun. The first row is highlighted until selectPosition
 * is called.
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

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CategoryListBean;

import java.util.ArrayList;
import java.util.List;

public class HomePeixun2Adapter extends RecyclerView.Adapter<HomePeixun2Adapter.myViewHolder> {
    private List<CategoryListBean.DataBean> datas = new ArrayList<>();
    private Context mContext;
    private CallBackPeixun mCallBackPeixun;
    /**
     * Index of the highlighted row; it is not checked against the list size, so a value outside it
     * highlights no row.
     */
    private int selectPosition = 0;

    public HomePeixun2Adapter(Context context) {
        this.mContext = context;
    }


    public void setNewData(List<CategoryListBean.DataBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    /**
     * Only stores the index without notifying, so the caller must refresh the rows, for example
     * with notifyDataSetChanged, for the new highlight to appear.
     */
    public void selectPosition(int position) {
        this.selectPosition = position;
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView title;
        private final ImageView img;

        public myViewHolder(View view) {
            super(view);
            img = view.findViewById(R.id.img);
            title = view.findViewById(R.id.title);
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_peixun, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        CategoryListBean.DataBean homePeixunBean = datas.get(position);
        holder.title.setText(homePeixunBean.getTitle());
        // Both branches set the color and the background, so a recycled row never keeps the look
        // of the row it showed before.
        if (position == selectPosition) {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.title.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frame_54cc6a_14));
        } else {
            holder.title.setTextColor(mContext.getResources().getColor(R.color.color_CCD0E1));
            holder.title.setBackground(mContext.getResources().getDrawable(R.drawable.shape_frame_f5f6fb_14));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback has to be set before the first tap, as it is called with no null
                // check; it receives title, is_yy, the bind-time position, zy_cu_ca_id and eid.
                mCallBackPeixun.start(homePeixunBean.getTitle(), homePeixunBean.getIs_yy(), position, homePeixunBean.getZy_cu_ca_id(), homePeixunBean.getEid());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public interface CallBackPeixun {
        void start(String title, String yy, int position, String zy_cu_ca_id, String eid);
    }

    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        this.mCallBackPeixun = callBackPeixun;
    }
}
