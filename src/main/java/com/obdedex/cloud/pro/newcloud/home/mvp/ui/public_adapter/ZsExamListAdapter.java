/*
 * Lists exam papers by title. A row tap sends that paper's pid and eid to the registered callback.
 * setNewData replaces the rows, and setCallBackPeixun has to be set before the first tap because
 * the click handler calls it directly.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.PaperListsBean;

import java.util.ArrayList;
import java.util.List;

public class ZsExamListAdapter extends RecyclerView.Adapter<ZsExamListAdapter.myViewHolder> {
    private Context mContext;
    private CallBackPeixun mCallBackPeixun;
    private List<PaperListsBean.DataBean> datas = new ArrayList<>();

    public ZsExamListAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * A null list is ignored and the rows stay as they were. Any other list, even an empty one,
     * replaces the adapter's own copy.
     */
    public void setNewData(List<PaperListsBean.DataBean> data) {
        if (data != null) {
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_zs_exam_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder viewHolder, int i) {
        // The listener is replaced on every bind so a recycled row always reports the paper it is
        // showing.
        final PaperListsBean.DataBean dataBean = datas.get(i);
        viewHolder.examinationText.setText(dataBean.getTitle());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second argument is the paper's eid, and it arrives in the interface
                // parameter named id.
                mCallBackPeixun.examination(dataBean.getPid(), dataBean.getEid());
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView examinationText;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            examinationText = itemView.findViewById(R.id.examinationText);
        }
    }

    /**
     * Receives pid first and eid second.
     */
    public interface CallBackPeixun {
        void examination(String pid, String id);
    }

    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        mCallBackPeixun = callBackPeixun;
    }
}
