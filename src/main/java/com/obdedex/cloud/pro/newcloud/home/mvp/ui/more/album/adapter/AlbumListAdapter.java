/*
 * Binds an AlbumBean to one grid cell by setting the title, the formatted price and the cover
 * loaded through GlideLoaderUtil; the static price helper is shared with AlbumDetailFragment.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter;


import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

import javax.inject.Inject;

/**
 * 套餐(专辑)网格的一格: 封面、名称、价格
 */
public class AlbumListAdapter extends BaseQuickAdapter<AlbumBean, BaseViewHolder> {

    @Inject
    public AlbumListAdapter() {
        super(R.layout.item_album_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlbumBean item) {
        helper.setText(R.id.album_title, item.getTitle());
        helper.setText(R.id.album_price, price(item.getPrice()));
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(), item.getCover(), helper.getView(R.id.album_cover));
    }

    /** "0" 或空为免费, 否则 "¥" 加价格 */
    public static String price(String price) {
        try {
            // "12.5" becomes "¥12.5" and "0.00" becomes "免费"; a null or non-numeric price throws
            // inside parseDouble and is caught, so it also shows "免费".
            return Double.parseDouble(price) == 0 ? "免费" : "¥" + price;
        } catch (Exception e) {
            return "免费";
        }
    }
}
