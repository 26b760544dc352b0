/*
 * Binds each joinable Group to a row with its name, its logo as a circular image, and one line
 * that joins member count and intro. For example, a count of 3 gives "3人已参团 · " followed by the
 * intro.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.group.Group;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

import javax.inject.Inject;

/**
 * 课程详情页拼团活动中可加入的团(团长、已参团人数、说明); 每行一个团和"加入"按钮(子 view 点击 R.id.join)
 */
public class JoinGroupAdapter extends BaseQuickAdapter<Group, BaseViewHolder> {

    @Inject
    public JoinGroupAdapter() {
        super(R.layout.item_join_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, Group item) {
        helper.setText(R.id.group_name, item.getName());
        helper.setText(R.id.group_member_count, item.getMemberCount() + "人已参团 · " + item.getIntro());
        GlideLoaderUtil.LoadCircleImage(mContext, item.getLogoUrl(), helper.getView(R.id.group_img));
        // Registers the join button as a child-click target. A tap on it reaches the adapter's
        // item-child click listener with the row position, not the item click listener.
        helper.addOnClickListener(R.id.join);
    }
}
