/*
 * Lists the user's coupons from OwnerCouponBean data. Each row shows the name, amount, label and
 * validity, and a status image plus a grey or highlighted color scheme chosen by the is_use flag.
 * setNewData replaces the adapter's own copy of the list and refreshes the whole list. A
 * CallBackCourse can be stored through setCallBackCourse.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;

import java.util.ArrayList;
import java.util.List;

public class OwnerCouponAdapter extends RecyclerView.Adapter<OwnerCouponAdapter.myViewHolder> {

    private List<OwnerCouponBean.DataBean> datas = new ArrayList<>();
    private CallBackCourse mCallBackCourse;

    private Context mContext;

    public OwnerCouponAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list is ignored. Otherwise the entries are copied into the internal list, so later
     * changes to the caller's list do not affect the adapter.
     */
    public void setNewData(List<OwnerCouponBean.DataBean> datas) {
        if (datas != null) {
            this.datas.clear();
            this.datas.addAll(datas);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_owner_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull myViewHolder holder, int position) {
        OwnerCouponBean.DataBean data=this.datas.get(position);
        holder.name.setText(data.getCpuponName());
        holder.money.setText(data.getAmount());
        holder.bt.setText(data.getName());
        // The permanent-validity text is shown after "有效期:". Any other value is treated as an end
        // date and shown after "有效期至". The equals call runs on utime, so utime has to be non-null
        // here.
        if(data.getUtime().equals("永久有效")){
            holder.time.setText("有效期:"+data.getUtime());
        }else{
            holder.time.setText("有效期至"+data.getUtime());
        }
        // Prefixing an empty string turns is_use into a string whatever its type, so a number 1
        // and a string "1" both match the checks below.
        String is_use=""+data.getIs_use();
        // With is_use "1", the row shows the owner_coupon_used image and greys the name and both
        // amount texts.
        if(is_use.equals("1")){
            holder.coupon_status.setVisibility(View.VISIBLE);
            holder.coupon_status.setImageResource(R.mipmap.owner_coupon_used);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_95));
            holder.money.setTextColor(mContext.getResources().getColor(R.color.color_95));
            holder.moneyT.setTextColor(mContext.getResources().getColor(R.color.color_95));
        }else if(is_use.equals("2")){
            holder.coupon_status.setVisibility(View.VISIBLE);
            holder.coupon_status.setImageResource(R.mipmap.owner_coupon_expried);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_95));
            holder.money.setTextColor(mContext.getResources().getColor(R.color.color_95));
            holder.moneyT.setTextColor(mContext.getResources().getColor(R.color.color_95));
        }else{
            holder.coupon_status.setVisibility(View.GONE);
            holder.name.setTextColor(mContext.getResources().getColor(R.color.color_04));
            holder.money.setTextColor(mContext.getResources().getColor(R.color.color_F15D61));
            holder.moneyT.setTextColor(mContext.getResources().getColor(R.color.color_F15D61));
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again.
     */
    public class myViewHolder extends RecyclerView.ViewHolder {
        private final TextView time;
        private final TextView bt;
        private final TextView name;
        private final TextView money;
        private final TextView moneyT;
        private  final ImageView coupon_status;

        public myViewHolder(View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.time);
            name = itemView.findViewById(R.id.name);
            bt = itemView.findViewById(R.id.bt);
            money = itemView.findViewById(R.id.money);
            moneyT = itemView.findViewById(R.id.moneyT);
            coupon_status=itemView.findViewById(R.id.coupon_status);
        }
    }

    public void setCallBackCourse(CallBackCourse mCallBackCourse) {
        this.mCallBackCourse = mCallBackCourse;
    }

    public interface CallBackCourse {
        void start(String gid, String title, String picurl);
    }
}
