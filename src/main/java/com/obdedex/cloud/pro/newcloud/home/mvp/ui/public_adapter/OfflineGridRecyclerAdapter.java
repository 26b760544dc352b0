/*
 * Draws each offline course as a card with name, teacher, address, price, sign-up count and cover.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;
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
        helper.setText(R.id.offline_name, item.getCourse_name());
        helper.setText(R.id.offline_teacher, "讲师：" + item.getTeacher_name());
        helper.setText(R.id.offline_address, item.getAddress());
        // A null price is shown as 0; otherwise the string is parsed, so "12.5" gives 12.5 and
        // text that is not a number throws NumberFormatException.
        ViewContentSettingUtils.priceSetting(mContext, helper.getView(R.id.offline_price), item.getPrice() == null ? 0 : Double.parseDouble(item.getPrice()));
        // order_switch 1: 显示虚拟报名数
        helper.setText(R.id.offline_count, (item.getOrder_switch() == 1 ? item.getCourse_order_count_mark() : item.getCourse_order_count()) + "人报名");
        GlideLoaderUtil.LoadImage(mContext, item.getImageurl(), helper.getView(R.id.offline_cover));
    }
}
