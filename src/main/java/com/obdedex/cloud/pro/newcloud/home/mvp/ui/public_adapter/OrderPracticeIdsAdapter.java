/*
 * Binds the question-number grid: each cell shows its 1-based position and a status image picked
 * from the item. An esid of 0 keeps the default image; otherwise an is_right of 1 loads the green
 * circle and 0 the red one.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeIdBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

public class OrderPracticeIdsAdapter extends BaseQuickAdapter<OrderPracticeIdBean.DataBean.IdListBean, BaseViewHolder> {

    int postion = 0;

    public OrderPracticeIdsAdapter() {
        super(R.layout.item_order_practice_id);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderPracticeIdBean.DataBean.IdListBean item) {

        // postion is scratch shared by all binds; the label is layout position plus one, so the
        // first cell reads 1.
        postion = helper.getLayoutPosition() + 1;
        helper.setText(R.id.name, "" + postion);

        //初始化样式
        GlideLoaderUtil.LoadPortraitImage(mContext, R.mipmap.correct_check_false, helper.getView(R.id.img));
        if (item.getEsid() == 0) {
            GlideLoaderUtil.LoadPortraitImage(mContext, R.mipmap.correct_check_false, helper.getView(R.id.img));

        } else {
            //如果是正确 画绿色
            if (item.getIs_right() == 1) {
                GlideLoaderUtil.LoadPortraitImage(mContext, R.mipmap.circle_green, helper.getView(R.id.img));
            }
            //如果是错误 画红色
            else if (item.getIs_right() == 0) {
                GlideLoaderUtil.LoadPortraitImage(mContext, R.mipmap.circle_red, helper.getView(R.id.img));
            }

        }

    }
}
