/*
 * Draws each bound bank card as one text row, showing only its card info; the rows have no
 * clickable parts of their own.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BankBean;

import javax.inject.Inject;

/**
 * 已绑定的银行卡列表(我的-绑定管理-银行卡)
 */
public class BindBankRecyclerAdapter extends BaseQuickAdapter<BankBean, BaseViewHolder> {

    @Inject
    public BindBankRecyclerAdapter() {
        super(R.layout.item_bind_bank);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankBean item) {
        helper.setText(R.id.card_info, item.getCard_info());
    }
}
