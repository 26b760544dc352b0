/*
 * Renders each BalanceRechangeBean into an item_rechange row in a recharge amount list: it shows
 * the amount, shows a bonus label only when there is a bonus, and picks a selected or unselected
 * background. The selection flag is read from the bean; the adapter only displays it and never
 * changes it.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.money.BalanceRechangeBean;

public class RechangeAdapter extends BaseQuickAdapter<BalanceRechangeBean, BaseViewHolder> {
    SaveEditListener listener;

    public RechangeAdapter() {
        super(R.layout.item_rechange);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceRechangeBean item) {
        // The price view is made visible on every bind, whatever the item holds.
        helper.getView(R.id.price).setVisibility(View.VISIBLE);
        // Appending "" turns the number into a CharSequence. An int argument would instead go to
        // the setText overload that treats it as a string resource id.
        helper.setText(R.id.money, item.getRechange() + "");
        // A give of 0 hides the label. A give of 50 shows it with the text "送50".
        if (item.getGive() == 0) {
            helper.getView(R.id.info).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.info).setVisibility(View.VISIBLE);
            helper.setText(R.id.info, "送" + item.getGive());
        }
        // Both branches set a background because row views are recycled. Setting only one branch
        // would leave a stale highlight on reused rows.
        if (item.isSelect()) {
            helper.getView(R.id.price_bg).setBackgroundResource(R.drawable.shape_money_select);
        }else {
            helper.getView(R.id.price_bg).setBackgroundResource(R.drawable.shape_money_unselect);
        }
    }


    public interface SaveEditListener {
        void SaveEdit(int index, String edit);
    }

    public void setEditListener(SaveEditListener listener) {
        this.listener = listener;
    }
}
