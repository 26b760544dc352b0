/*
 * Lists HomePolicyBean.DataBean entries as item_policy_list rows, showing the title and the
 * dateline with a 发布时间 prefix.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;

public class NewsListRecyclerAdapter extends BaseQuickAdapter<HomePolicyBean.DataBean, BaseViewHolder> {
    public NewsListRecyclerAdapter() {
        super(R.layout.item_policy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomePolicyBean.DataBean item) {
        // A null item returns early, and the row's views keep whatever they showed when they were
        // last bound.
        if (item == null) {
            return;
        }

        //标题
        helper.setText(R.id.from, item.getTitle());
        //时间
        helper.setText(R.id.date, "发布时间："+item.getDateline());
    }
}
