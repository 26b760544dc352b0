/*
 * Binds each organization's title, info text and cover image into one list item; the cover goes
 * through GlideLoaderUtil with fit-center scaling.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.widget.RoundImageView;

public class OrganizationGridRecyclerAdapter extends BaseQuickAdapter<Organization, BaseViewHolder> {

    public OrganizationGridRecyclerAdapter() {
        super(R.layout.item_organization_horizontal_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Organization item) {
        helper.setText(R.id.organization_name, item.getTitle());
        helper.setText(R.id.organization_info, item.getInfo());

        RoundImageView cover = helper.getView(R.id.organization_cover);

        RequestOptions requestOptions = new RequestOptions();
        // Scales the cover to fit inside the view, keeping its aspect ratio.
        requestOptions.fitCenter();//自适应


        // Uses the item view's context, taken from the holder at bind time.
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(), item.getCover(), cover, requestOptions);

    }
}
