package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;

import javax.inject.Inject;

/**
 * 首页线下课列表
 */
public class OfflineGridRecyclerAdapter extends BaseQuickAdapter<CourseOffline, BaseViewHolder> {

    @Inject
    public OfflineGridRecyclerAdapter() {
        super(R.layout.item_offline_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOffline item) {
        throw new UnsupportedOperationException("not yet");
    }
}
