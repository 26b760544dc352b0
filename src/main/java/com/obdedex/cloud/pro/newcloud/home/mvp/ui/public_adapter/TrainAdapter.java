/*
 * Uses the same item_train row and click contract as Train2Adapter, but is bound to MnExam2Bean
 * entries. Each row shows the title, and in type 10 mode the secondary text view is made visible
 * without its text being set here. setNewData replaces the rows and skips null. A click passes the
 * title, id, sid, pid, zpid and pass to the registered CallBackPeixun.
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
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;

import java.util.ArrayList;
import java.util.List;

public class TrainAdapter extends RecyclerView.Adapter<TrainAdapter.myViewHolder> {

    private List<MnExam2Bean.DataBean> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Set only through the constructor. The value 10 shows the secondary text view, and any other
     * value hides it.
     */
    private int type = 0;

    public TrainAdapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    public void setNewData(List<MnExam2Bean.DataBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_train, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        final MnExam2Bean.DataBean dataBean = datas.get(position);
        holder.title.setText(dataBean.getTitle());

        // Unlike Train2Adapter, this branch sets no label text or colour; it only toggles
        // visibility.
        if (type == 10) {
            holder.text.setVisibility(View.VISIBLE);
        } else {
            holder.text.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean's id fills the kid slot and its pass fills is_pass, in the order the
                // interface declares.
                mCallBackPeixun.practice(dataBean.getTitle(),
                        dataBean.getId(),
                        dataBean.getSid(),
                        dataBean.getPid(),
                        dataBean.getZpid(),
                        dataBean.getPass());
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {

        private final TextView title;
        private final TextView text;

        public myViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            text = itemView.findViewById(R.id.text);
        }
    }

    private CallBackPeixun mCallBackPeixun;

    public void setCallBackPeixun(CallBackPeixun callBackPeixun) {
        this.mCallBackPeixun = callBackPeixun;
    }

    public interface CallBackPeixun {
        void practice(String title, String kid, String sid, String pid, String zpid, String is_pass);
    }
}
