/*
 * Binds each SearchOrganizationBean to one row of the item_searche_orgaization layout, putting its
 * title in a text view and loading its cover as a circular image.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.SearchOrganizationBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

public class SearchOrganizationAdapter extends BaseQuickAdapter<SearchOrganizationBean, BaseViewHolder> {
    public SearchOrganizationAdapter() {
        // Every row uses this one layout, and convert only fills it in, so the view ids used below
        // must exist in it.
        super(R.layout.item_searche_orgaization);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchOrganizationBean bean) {
        holder.setText(R.id.tv_name,bean.getTitle());
        // riv_cover must be an ImageView; the cover is loaded as a circle image.
        GlideLoaderUtil.LoadCircleImage(mContext,bean.getCover(),holder.getView(R.id.riv_cover));
    }
}
