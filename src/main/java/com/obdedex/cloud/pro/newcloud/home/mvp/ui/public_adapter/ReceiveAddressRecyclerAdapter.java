/*
 * Binds each shipping address to an item_receive_address row. The constructor is injectable so a
 * Dagger component can supply the adapter to the address list page.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;

import javax.inject.Inject;

/**
 * 收货地址列表
 */
public class ReceiveAddressRecyclerAdapter extends BaseQuickAdapter<GetAddressBean.DataBean, BaseViewHolder> {

    @Inject
    public ReceiveAddressRecyclerAdapter() {
        super(R.layout.item_receive_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAddressBean.DataBean item) {
        // Location holds comma-joined area names, shown space-separated before the street: "A,B,C"
        // and "No. 1" give "A B C No. 1". The default badge shows only when is_bg is 1.
        helper.setText(R.id.name, item.getName()).setText(R.id.phone, item.getPhone())
                .setText(R.id.address, item.getLocation().replace(",", " ") + " " + item.getAddress())
                .setVisible(R.id.is_default, item.getIs_bg() == 1);
    }
}
