/*
 * Lists exam entries, one row each, showing the entry's stime text. A row tap passes that entry's
 * id and stime to the registered callback. setNewData replaces the rows, and setCallBackPeixun
 * must be called before the first tap because the click handler uses the callback directly.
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
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.UserAdminsexams;

import java.util.ArrayList;
import java.util.List;

public class YyExamAdapter extends RecyclerView.Adapter<YyExamAdapter.myViewHolder> {
    private Context mContext;
    private CallBackPeixun mCallBackPeixun;
    private List<UserAdminsexams.DataBean> datas = new ArrayList<>();

    public YyExamAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * A null list keeps the current rows. The items are copied into the adapter's own list, so
     * later changes to the caller's list show only after another call.
     */
    public void setNewData(List<UserAdminsexams.DataBean> data) {
        if (data != null) {
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_user_group, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myViewHolder viewHolder, int i) {
        // Each bind sets a new click listener that captures this entry, so a recycled row reports
        // the entry it currently shows.
        final UserAdminsexams.DataBean dataBean = datas.get(i);
        viewHolder.text.setText(dataBean.getStime());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCallBackPeixun.start(dataBean.getId(), dataBean.getStime());
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Gets the tapped entry's id and its stime string.
     */
    public interface CallBackPeixun {
        void start(String id, String time);
    }

    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        mCallBackPeixun = callBackPeixun;
    }
}
