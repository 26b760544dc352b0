/*
 * Binds policy list rows: the title goes into the from view, and the publish time is shown as
 * "发布时间：" followed by the dateline. Null items are skipped.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicyClassBean;

public class PolicyListRecyclerAdapter extends BaseQuickAdapter<PolicyClassBean.DataBean, BaseViewHolder> {

    public PolicyListRecyclerAdapter() {
        super(R.layout.item_policy_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PolicyClassBean.DataBean item) {

        if(item==null){
            return ;
        }
        helper.setText(R.id.from,item.getTitle());

        // Appending an empty string makes the dateline a string; a null dateline prints as "null".
        helper.setText(R.id.date,"发布时间："+item.getDateline()+"");

    }
}
