package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.group.Group;

import javax.inject.Inject;

/**
 * 课程详情页可加入的小组列表; 每行一个小组和"加入"按钮
 */
public class JoinGroupAdapter extends BaseQuickAdapter<Group, BaseViewHolder> {

    @Inject
    public JoinGroupAdapter() {
        super(R.layout.item_join_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, Group item) {
        throw new UnsupportedOperationException("not yet");
    }
}
