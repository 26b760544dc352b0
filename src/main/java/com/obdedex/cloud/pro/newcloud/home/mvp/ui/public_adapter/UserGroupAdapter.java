/*
 * Lists user groups by name in item_user_group rows. setNewData replaces the list, ignores null,
 * and refreshes all rows. A row click reports only its adapter position to CallBackPeixun.start,
 * so the caller must look the group up in the same list it passed to setNewData.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.login.UserGroupBean;

import java.util.ArrayList;
import java.util.List;

public class UserGroupAdapter extends RecyclerView.Adapter<UserGroupAdapter.myViewHolder> {

    private List<UserGroupBean.DataBean> datas = new ArrayList<>();
    private Context mContext;

    public UserGroupAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setNewData(List<UserGroupBean.DataBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_group, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, final int position) {
        final UserGroupBean.DataBean dataBean = datas.get(position);
        holder.text.setText(dataBean.getUser_group_name());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be registered with setCallBackPeixun before the first click.
                mCallBackPeixun.start(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        private final TextView text;

        public myViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

    private CallBackPeixun mCallBackPeixun;

    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        this.mCallBackPeixun = callBackPeixun;
    }

    public interface CallBackPeixun {
        void start(int position);
    }

}
