/*
 * Binds Member tiers into item_member_type rows. convert shows the title and the monthly and
 * yearly price strings as given, and loads the cover as a circular image through GlideLoaderUtil.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.member.Member;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

/**
 * 会员等级适配器
 */
public class MemberTypeRecyclerAdapter extends BaseQuickAdapter<Member, BaseViewHolder> {
    public MemberTypeRecyclerAdapter() {
        super(R.layout.item_member_type);
    }

    @Override
    protected void convert(BaseViewHolder helper, Member item) {
        helper.setText(R.id.member_name, item.getTitle());

        // Prices are shown exactly as the Member getters return them; no currency label or
        // formatting is added here.
        helper.setText(R.id.member_month_price, item.getVip_month());
        helper.setText(R.id.member_year_price, item.getVip_year());

        GlideLoaderUtil.LoadCircleImage(helper.itemView.getContext(), item.getCover(), helper.getView(R.id.member_type_img));
    }
}
