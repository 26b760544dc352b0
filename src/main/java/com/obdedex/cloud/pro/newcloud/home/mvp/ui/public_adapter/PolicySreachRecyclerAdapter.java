/*
 * Binds policy search results into the same item_policy_list row as the plain policy list: the
 * title goes into the from view, and the dateline follows "发布时间：". Null items are skipped without
 * binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicySreachBean;

public class PolicySreachRecyclerAdapter extends BaseQuickAdapter<PolicySreachBean.DataBean, BaseViewHolder> {

    public PolicySreachRecyclerAdapter() {
        super(R.layout.item_policy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicySreachBean.DataBean item) {

        if(item==null){
            return ;
        }
        helper.setText(R.id.from,item.getTitle());
        helper.setText(R.id.date,"发布时间："+item.getDateline()+"");

    }
}
