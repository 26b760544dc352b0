/*
 * Draws one bank card per row and registers the unbind button for BaseQuickAdapter's child-click
 * callback. The screen that owns the adapter handles the click with the row position.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BankBean;

import javax.inject.Inject;

/**
 * 银行卡管理列表: 每行一张卡和解绑按钮
 */
public class BindBankManageRecyclerAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    @Inject
    public BindBankManageRecyclerAdapter() {
        super(R.layout.item_bind_bank_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        // addOnClickListener routes taps on the unbind button to the adapter's child-click
        // listener rather than to the row click.
        helper.setText(R.id.card_info, item.getCard_info()).addOnClickListener(R.id.unbind);
    }
}
