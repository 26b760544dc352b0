/*
 * Shows a list of certificate images in a RecyclerView, each row labelled with its mailing state
 * and carrying a save button. The adapter keeps its own list, which setNewData refills, and binds
 * rows from it by position. A tap on a row's save button goes out through the CallBackPeixun
 * interface with that row's image address. The owner must therefore register a listener with
 * setCallBackPeixun before any row can be tapped.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.MyCertBean;

import java.util.ArrayList;
import java.util.List;

public class CertificteListAdapter extends RecyclerView.Adapter<CertificteListAdapter.myViewHolder> {   //证书列表适配器
    //list数据源
    private List<MyCertBean.DataBean> datas = new ArrayList<>();
    private Context mContext;//上下文
    private CallBackPeixun mCallBackPeixun;

    public CertificteListAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * A null argument is ignored and the current rows stay. Otherwise the old items are cleared,
     * the new ones are copied in and every row is redrawn, so an empty list empties the screen.
     */
    public void setNewData(List<MyCertBean.DataBean> linkData) {//给list数据源赋值
        if (linkData != null) {
            datas.clear();
            datas.addAll(linkData);
            notifyDataSetChanged();//刷新页面
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_certificate, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        final MyCertBean.DataBean dataBean = datas.get(position);
        Glide.with(mContext).load(dataBean.getCertImg()).into(holder.img);
        // A mail status of exactly "0" reads as not yet mailed; any other value reads as mailed.
        if (dataBean.getMail().getStatus()
                .equals("0")) {
            holder.status.setText("未邮寄");
        } else {
            holder.status.setText("已邮寄");
        }
        // The listener is set again on every bind, so a recycled holder reports the image of the
        // row it now shows.
        holder.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCallBackPeixun.start(dataBean.getCertImg());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    public class myViewHolder extends RecyclerView.ViewHolder {
        private final ImageView img;
        private final Button status;
        private final Button save;

        public myViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            status = itemView.findViewById(R.id.status);
            save = itemView.findViewById(R.id.save);
        }
    }


    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        this.mCallBackPeixun = callBackPeixun;
    }


    public interface CallBackPeixun {
        void start(String certImg);   //点击回调

    }
}
