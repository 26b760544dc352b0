/*
 * Shows MnExam.DataBean rows, each with a practice button and an exam button, and reports taps to
 * a CallBackPeixun listener. setNewData replaces the adapter's list and refreshes,
 * onCreateViewHolder inflates item_more, and onBindViewHolder fills the lx and ks labels and wires
 * both buttons to that row's ids. The listener is read when a button is clicked, so
 * setCallBackPeixun must be called before any tap.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多
 */
public class MoreAdapter extends RecyclerView.Adapter<MoreAdapter.myViewHolder> {
    private List<MnExam.DataBean> datas = new ArrayList<>();
    private Context mContext;

    /**
     * A null argument keeps the current rows. Otherwise the given entries are copied into datas
     * and every row is rebound.
     */
    public void setNewData(List<MnExam.DataBean> data) {
        if (data != null) {
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    public MoreAdapter(Context mContext) {

        this.mContext = mContext;

    }


    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_more, parent, false));
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull myViewHolder holder, int i) {

        // Declared final so the click handlers keep this row's bean. When the holder is reused,
        // rebinding replaces both listeners with ones for the new bean.
        final MnExam.DataBean dataBean = datas.get(i);
        holder.practiceText.setText(dataBean.getLx());
        holder.examinationText.setText(dataBean.getKs());
        holder.practice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Practice passes the bean's sid. A null mCallBackPeixun throws
                // NullPointerException here, when the click happens.
                mCallBackPeixun.practice(dataBean.getSid());
            }
        });
        holder.examination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exam button passes pid, not sid, as the id for examination.
                mCallBackPeixun.examination(dataBean.getPid());
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {


        private final TextView practiceText;
        private final TextView examinationText;
        private final LinearLayout practice;
        private final LinearLayout examination;

        public myViewHolder(View itemView) {
            super(itemView);

            practiceText = itemView.findViewById(R.id.practiceText);
            examinationText = itemView.findViewById(R.id.examinationText);
            practice = itemView.findViewById(R.id.practice);
            examination = itemView.findViewById(R.id.examination);
        }
    }
/**
 * Set by the hosting screen through setCallBackPeixun. Both click handlers read it each time a
 * button is clicked.
 */
private MoreAdapter.CallBackPeixun mCallBackPeixun;
    /**
     * 添加点击回调
     *
     * @param callBackPeixun
     */
    public void setCallBackPeixun(MoreAdapter.CallBackPeixun callBackPeixun) {
        this.mCallBackPeixun = callBackPeixun;
    }
    //定义接口连接activeAdapter和其所在的Activity
    public interface CallBackPeixun {
        void practice(int sid);
        void examination(int id);
    }



}
