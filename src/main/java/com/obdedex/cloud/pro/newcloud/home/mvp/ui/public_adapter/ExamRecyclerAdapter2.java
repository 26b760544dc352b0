/*
 * Keeps its own copy of a list of Exam items and shows them in item_exam_swip rows, writing only
 * the score into the exam_name view. setNewData replaces the copy and addData appends to it; both
 * refresh size, which getItemCount reports, then call notifyDataSetChanged so the RecyclerView
 * rebinds every row.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;

import java.util.ArrayList;
import java.util.List;

public class ExamRecyclerAdapter2 extends RecyclerView.Adapter<ExamRecyclerAdapter2.myViewHolder> {
    private List<Exam> datas = new ArrayList<>();
    private Context mContext;
    private int type;
    /**
     * Mirror of datas.size(); any code that changes datas must also update it, or getItemCount and
     * the list contents fall out of step.
     */
    private int size = 0;

    public ExamRecyclerAdapter2(Context context) {
        this.mContext = context;
    }


    public void setType(int type) {
        this.type = type;
    }

    /**
     * A null list is ignored and leaves the current rows; the items are copied, so later changes
     * to the caller's list do not reach the adapter.
     */
    public void setNewData(List<Exam> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            size = this.datas.size();
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the four row views once per inflated row so that binding does not repeat
     * findViewById.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView exam_name;
        private final TextView exam_time;
        private final TextView exam_price;
        private final ImageView exam_statue;

        public myViewHolder(View view) {
            super(view);
            exam_name = view.findViewById(R.id.exam_name);
            exam_time = view.findViewById(R.id.exam_time);
            exam_price = view.findViewById(R.id.exam_price);
            exam_statue = view.findViewById(R.id.exam_statue);
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_exam_swip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        Log.e("myMsg","onBindViewHolder: "+datas.size());
        Exam exam = datas.get(position);
        holder.exam_name.setText(exam.getScore());
    }

    @Override
    public int getItemCount() {
        return size;
    }

    public void addData(List<Exam> datas) {
        if(datas!=null){
            this.datas.addAll(datas);
            size=this.datas.size();
            notifyDataSetChanged();
        }
    }
}
