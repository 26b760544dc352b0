/*
 * Binds home-page policy grid cells from HomePolicyBean entries: the title goes into the title
 * view, and the source text into the from view.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;

public class PoricyGridRecyclerAdapter extends BaseQuickAdapter<HomePolicyBean.DataBean, BaseViewHolder> {

    public PoricyGridRecyclerAdapter() {
        super(R.layout.item_home_poricy);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePolicyBean.DataBean item) {

        helper.setText(R.id.title,item.getTitle());

        helper.setText(R.id.from,item.getFrom());
    }
}
