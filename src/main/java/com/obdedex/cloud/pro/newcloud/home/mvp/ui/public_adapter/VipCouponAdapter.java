/*
 * Lists coupons in rows that show each coupon's name, its saving and its deduction, plus a
 * checkbox. A row tap or a tick flips the coupon's own check flag and sends the whole list to the
 * registered callback, so the receiver can work from every flag at once. setNewData fills the
 * rows, and setCallBackCourse must be called before the first tap or tick, since both listeners
 * call the callback directly.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.GetPriceBean;

import java.util.ArrayList;
import java.util.List;

public class VipCouponAdapter extends RecyclerView.Adapter<VipCouponAdapter.myViewHolder> {
    private Context mContext;
    private CallBackCourse mCallBackCourse;
    /**
     * Holds its own list, but the coupon objects in it are the caller's, so a flag set here is
     * visible in the caller's list too.
     */
    private List<GetPriceBean.DataBean.CouponsBean> datas = new ArrayList<>();

    public VipCouponAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * A null list leaves the current rows in place. An empty list clears them.
     */
    public void setNewData(List<GetPriceBean.DataBean.CouponsBean> data) {
        if (data != null) {
            datas.clear();
            datas.addAll(data);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public myViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new myViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_vip_coupon, viewGroup, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull myViewHolder viewHolder, int i) {
        final GetPriceBean.DataBean.CouponsBean dataBean = datas.get(i);
        viewHolder.name.setText(dataBean.getCpuponName());
        // The amount appears twice: an amount of 5 shows "省5元" here and "- ¥5元" on the next line.
        viewHolder.moneyJ.setText("省" + dataBean.getAmount() + "元");
        viewHolder.money.setText("- ¥" + dataBean.getAmount() + "元");
        // The box shows this coupon's flag. The listener of the holder's last bind is detached
        // first, so restoring the state writes nothing into another coupon.
        viewHolder.checked.setOnCheckedChangeListener(null);
        viewHolder.checked.setChecked(dataBean.isCheck());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row tap flips the flag first. The setChecked below then triggers the box
                // listener, which finds the flag already equal to the new state and returns, so
                // the callback runs once per tap.
                if (dataBean.isCheck()) {
                    dataBean.setCheck(false);
                } else {
                    dataBean.setCheck(true);
                }
                viewHolder.checked.setChecked(dataBean.isCheck());
                // Sends the full list rather than this coupon, so the receiver sees every
                // selection after each change.
                mCallBackCourse.start(datas);
            }
        });
        // Ticking the box directly writes its state into the coupon and reports the full list
        // again. A row tap has already set the flag and reports it itself, so its change is passed.
        viewHolder.checked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked == dataBean.isCheck()) {
                    return;
                }
                dataBean.setCheck(isChecked);
                mCallBackCourse.start(datas);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class myViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout itemLinear;
        private final TextView name;
        private final TextView money;
        private final TextView moneyJ;
        private final CheckBox checked;

        public myViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLinear = itemView.findViewById(R.id.itemLinear);
            name = itemView.findViewById(R.id.name);
            money = itemView.findViewById(R.id.money);
            moneyJ = itemView.findViewById(R.id.moneyJ);
            checked = itemView.findViewById(R.id.checked);
        }
    }

    /**
     * Receives the adapter's whole coupon list, with current flags, after each change.
     */
    public interface CallBackCourse {
        public void start(List<GetPriceBean.DataBean.CouponsBean> couponsBeans);
    }

    public void setCallBackCourse(CallBackCourse callBackCourse) {
        mCallBackCourse = callBackCourse;
    }
}
