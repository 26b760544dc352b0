/*
 * Lists exam entries by title in item_train rows. When the adapter is built with type 10, each row
 * also shows an action label: "去预约" in color_a2 when is_zt is 0, and "去考试" in colorPrimary
 * otherwise. setNewData replaces the list and ignores null. A row click forwards the title, id,
 * sid, pid, zpid and pass to CallBackPeixun.practice, which must be registered before any click.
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
import com.obdedex.cloud.pro.newcloud.app.bean.MexamsInfosBean;

import java.util.ArrayList;
import java.util.List;

public class Train2Adapter extends RecyclerView.Adapter<Train2Adapter.myViewHolder> {

    private List<MexamsInfosBean.DataBean> datas = new ArrayList<>();
    private Context mContext;
    /**
     * Display mode, fixed at construction. Only the value 10 shows the action label, and every
     * other value hides it.
     */
    private int type = 0;

    public Train2Adapter(Context mContext, int type) {
        this.mContext = mContext;
        this.type = type;
    }

    public void setNewData(List<MexamsInfosBean.DataBean> datas) {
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
        final MexamsInfosBean.DataBean dataBean = datas.get(position);
        holder.title.setText(dataBean.getTitle());

        // Visibility, text and colour are all set on every bind, because holders are reused across
        // rows with different is_zt values.
        if (type == 10) {
            holder.text.setVisibility(View.VISIBLE);
            if (dataBean.getIs_zt() == 0) {
                holder.text.setText("去预约");
                holder.text.setTextColor(mContext.getResources().getColor(R.color.color_a2));
            } else {
                holder.text.setText("去考试");
                holder.text.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            }
        } else {
            holder.text.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Arguments are matched by position: the bean's id arrives as kid and its pass as
                // is_pass.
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
        /**
         * Parameter order here must match the call in onBindViewHolder.
         */
        void practice(String title, String kid, String sid, String pid, String zpid,String is_pass);
    }
}
