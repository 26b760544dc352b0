/*
 * Binds order records into item_exchange_list rows through BaseQuickAdapter, which calls convert
 * for each row it binds.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.order.Order;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

public class UserExchangeRecordRecyclerAdapter extends BaseQuickAdapter<Order, BaseViewHolder> {


    public UserExchangeRecordRecyclerAdapter() {
        super(R.layout.item_exchange_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Order item) {
        helper.setText(R.id.action_type,"支付");
        String title = "";
        // Order type 1 takes the title from doc_info and type 2 from goods_info. Any other type
        // leaves the title empty.
        switch (item.getOrder_type()) {
            case 1://文档
                title = item.getDoc_info().getTitle();
                break;
            case 2:
                title = item.getGoods_info().getTitle();
                break;
        }
        helper.setText(R.id.transaction_title, title);

        // ctime is treated as seconds and scaled to milliseconds before formatting, so "60"
        // becomes 60000.
        helper.setText(R.id.transaction_time, TimeUtils.MyFormatTime3(TimeUtils.stringToLong(item.getCtime()) * 1000));
        
        // A pay_price of 0 shows the price with "积分"; otherwise pay_price is shown with "元". Both
        // amounts get a leading minus sign.
        if (item.getPay_price() == 0) {
            helper.setText(R.id.transaction_price, "-" + item.getPrice() + "积分");
        } else {
            helper.setText(R.id.transaction_price, "-" + item.getPay_price() + "元");
        }
    }
}
