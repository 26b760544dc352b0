package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;

import javax.inject.Inject;

/**
 * 首页讲师横向列表; 末尾那个空白 Teacher 显示为"更多".
 */
public class LecturerGridRecyclerAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    @Inject
    public LecturerGridRecyclerAdapter() {
        super(R.layout.item_lecturer_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, Teacher item) {
        throw new UnsupportedOperationException("not yet");
    }
}
