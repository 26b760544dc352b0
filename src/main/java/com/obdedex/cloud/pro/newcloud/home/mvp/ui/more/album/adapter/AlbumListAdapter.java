package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumBean;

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
        throw new UnsupportedOperationException("not yet");
    }
}
