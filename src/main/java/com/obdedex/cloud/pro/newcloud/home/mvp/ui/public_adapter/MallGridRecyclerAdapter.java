/*
 * Binds Mall products into item_mall_grid_list cells. BaseQuickAdapter calls convert for each row;
 * convert fills in the title, the info, the stock with a label and the price formatted by
 * ViewContentSettingUtils, then has GlideLoaderUtil load the cover image.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;

/**
 * 商城主页商品列表适配器
 */
public class MallGridRecyclerAdapter extends BaseQuickAdapter<Mall, BaseViewHolder> {
    public MallGridRecyclerAdapter() {
        super(R.layout.item_mall_grid_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Mall item) {
        helper.setText(R.id.mall_name, item.getTitle());
        helper.setText(R.id.mall_intro, item.getInfo());
        // Stock is prefixed with the label 库存, so a stock of 5 shows as 库存5.
        helper.setText(R.id.mall_stock,"库存"+ item.getStock());
        helper.setText(R.id.mall_price, ViewContentSettingUtils.getMallPrice(item.getPrice(), mContext, true, false));
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(), item.getCover(), helper.getView(R.id.mall_cover));
    }
}
