/*
 * Lists balance and points transactions in item_money_details_list rows. convert shows the note, a
 * Format_TIME8 time and an amount; the sign and color of the amount are chosen by exact matches on
 * the type string.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.money.MoneyDetail;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

/**
 * 会员余额详情列表适配器
 */
public class MoneyDetailsListRecyclerAdapter extends BaseQuickAdapter<MoneyDetail, BaseViewHolder> {
    public MoneyDetailsListRecyclerAdapter() {
        super(R.layout.item_money_details_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyDetail item) {



        helper.setText(R.id.name, item.getNote());

        helper.setText(R.id.time, TimeUtils.stampToDate(item.getCtime(),TimeUtils.Format_TIME8));


        // Consumption, freeze and points deduction show in black with a minus sign, so a num of
        // "10" becomes "-10". A type that differs by even one character falls through to later
        // branches.
        if (item.getType().equals("消费")||item.getType().equals("冻结")||item.getType().equals("扣除积分")){
            helper.setTextColor(R.id.expenses, helper.itemView.getContext().getResources().getColor(R.color.black));
            helper.setText(R.id.expenses, "-" + item.getNum());
        }else if (item.getType().equals("充值")||item.getType().equals("增加积分")){
            // Recharge and points increase use the color_47b37d resource with a plus sign, so "10"
            // shows as "+10".
            helper.setTextColor(R.id.expenses, helper.itemView.getContext().getResources().getColor(R.color.color_47b37d));

            helper.setText(R.id.expenses, "+" + item.getNum());
        } else if (item.getType().equals("冻结扣除")){
            helper.setTextColor(R.id.expenses, helper.itemView.getContext().getResources().getColor(R.color.color_47b37d));
            // Frozen-then-deducted amounts use the same color_47b37d color but show num with no
            // sign added.
            helper.setText(R.id.expenses, item.getNum());
        }
        else{
            // Unknown types blank the amount. The text color is not reset, so it stays as set by
            // whichever branch last bound this recycled view.
            helper.setText(R.id.expenses, "");
        }
    }
}
