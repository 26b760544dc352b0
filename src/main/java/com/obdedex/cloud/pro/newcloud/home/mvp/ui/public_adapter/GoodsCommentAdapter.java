/*
 * Binds product comments into item_goods_comment: the commenter's name, the time and the comment
 * text, plus the commenter's large avatar cropped to a circle.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.MallCommentBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

/**
 * 商品详情--评价
 *
 */
public class GoodsCommentAdapter extends BaseQuickAdapter<MallCommentBean,BaseViewHolder> {

    public GoodsCommentAdapter() {
        super(R.layout.item_goods_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCommentBean item) {
        // getUidInfo() is read for both the name and the avatar, so every comment needs a non-null
        // user info object.
        helper.setText(R.id.name,item.getUidInfo().getUname());
        helper.setText(R.id.time,item.getCtime());
        helper.setText(R.id.conent,item.getTo_comment());

        GlideLoaderUtil.LoadCircleImage(mContext,item.getUidInfo().getAvatar_big(),helper.getView(R.id.cover));
    }
}
