/*
 * Draws each live course as a cell with title, time text and cover image; the values are shown as
 * they arrive, with no formatting.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.course.HomeLiveCourse;

import javax.inject.Inject;

/**
 * 首页直播横向列表
 */
public class LiveHorRecyclerAdapter extends BaseQuickAdapter<HomeLiveCourse, BaseViewHolder> {

    @Inject
    public LiveHorRecyclerAdapter() {
        super(R.layout.item_live_hor);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeLiveCourse item) {
        helper.setText(R.id.live_title, item.getTitle());
        helper.setText(R.id.live_time, item.getTime());
        // The cover URL goes to GlideLoaderUtil.LoadImage, which loads it into the cover view.
        GlideLoaderUtil.LoadImage(mContext, item.getCover(), helper.getView(R.id.live_cover));
    }
}
