/*
 * Binds Mall products into item_mall_goods_rank_hor_list cells. convert shows the title, stock and
 * price but no info text, and loads the cover into mall_img rather than mall_cover.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;

/**
 * 产品排行适配器
 */
public class MallRankHorRecyclerAdapter extends BaseQuickAdapter<Mall, BaseViewHolder> {
    public MallRankHorRecyclerAdapter() {
        super(R.layout.item_mall_goods_rank_hor_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mall item) {
        helper.setText(R.id.mall_name, item.getTitle());
        helper.setText(R.id.mall_stock, "库存" + item.getStock());
        // Uses the same price call and flags as MallGridRecyclerAdapter, so both lists format
        // prices the same way.
        helper.setText(R.id.mall_price, ViewContentSettingUtils.getMallPrice(item.getPrice(), mContext, true, false));
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(), item.getCover(), helper.getView(R.id.mall_img));
    }
}
