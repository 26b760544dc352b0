/*
 * Binds each collected offline course row: title, price, teacher name, learner count and cover
 * image, all read from a CourseOffline bean.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;

public class OwnerCollectOfflineRecyclerAdapter extends BaseQuickAdapter<CourseOffline, BaseViewHolder> {

    public OwnerCollectOfflineRecyclerAdapter() {
        super(R.layout.item_offline_collect_recycler_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOffline item){

        helper.setText(R.id.offline_title,item.getCourse_name());
        // The price arrives as a string and is parsed before formatting; for example, "19.9"
        // becomes 19.9. If it is null or not numeric, the exception is caught and printed, and the
        // price view is left as it was.
        try{
            ViewContentSettingUtils.priceSetting(mContext,helper.getView(R.id.offline_price),Double.parseDouble(item.getPrice()));
        }catch (Exception e){
            e.printStackTrace();
        }
        helper.setText(R.id.offline_tname,item.getTeacher_name());

        // When order_switch is 1, the marked count is shown instead of the real order count;
        // either way the text ends in 人在学, for example "25人在学".
        if(item.getOrder_switch()==1){
            helper.setText(R.id.offline_study,""+item.getCourse_order_count_mark()+"人在学");
        }else{
            helper.setText(R.id.offline_study,""+item.getCourse_order_count()+"人在学");
        }


        GlideLoaderUtil.LoadImage(helper.itemView.getContext(),item.getImageurl(), helper.getView(R.id.offline_cover));

    }
}
