/*
 * Binds friends' bargain entries into item_friends_bargain: the bargain price drawn in red
 * followed by a plain 元 unit, and the avatar loaded as a portrait image.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.course.BargainInfo;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

import java.util.List;

public class FriendsBargainAdapter extends BaseQuickAdapter<BargainInfo.MineBean.ListBean, BaseViewHolder> {


    public FriendsBargainAdapter(List<BargainInfo.MineBean.ListBean> data) {
        super(R.layout.item_friends_bargain, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BargainInfo.MineBean.ListBean item) {
        SpanUtils spanUtils = new SpanUtils();
        // The red color is applied to the price span before 元 is appended, so the unit keeps the
        // default text color.
        spanUtils.append(item.getBargain_price()).setForegroundColor(ColorUtils.getColor(R.color.red)).append("元");
        helper.setText(R.id.tv_bargain, spanUtils.create());


        GlideLoaderUtil.LoadPortraitImage(mContext, item.getAvatar(), helper.getView(R.id.riv_cover));

    }
}
