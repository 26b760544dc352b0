/*
 * Binds groups into item_group_list rows: name, introduction, member and thread counts labeled 成员
 * and 帖子, and the group logo loaded from its URL with GlideLoaderUtil using the row's own context.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.group.Group;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

public class GroupRecyclerAdapter extends BaseQuickAdapter<Group, BaseViewHolder> {
    public GroupRecyclerAdapter() {
        super(R.layout.item_group_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Group item) {
        helper.setText(R.id.name,item.getName());
        helper.setText(R.id.intro,item.getIntro());
        // The counts go through string concatenation, so a numeric value becomes text instead of
        // being taken by setText as a resource id.
        helper.setText(R.id.member_count,"成员:"+item.getMemberCount());
        helper.setText(R.id.thread_count,"帖子:"+item.getThreadCount());

        GlideLoaderUtil.LoadImage(helper.itemView.getContext(),item.getLogoUrl(), helper.getView(R.id.group_img));
    }
}
