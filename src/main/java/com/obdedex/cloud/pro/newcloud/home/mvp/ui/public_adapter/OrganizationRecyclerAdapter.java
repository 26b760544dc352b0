/*
 * Fills each organization row from its Organization bean: name, course and lecturer counts,
 * description text and cover image. The counts line appears only when the bean carries a count
 * object, and the cover goes through the shared image loader.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

/**
 * Binds one organization row. Title and info are cleared, and the counts hidden, when the item
 * has none, so a recycled row shows nothing of another organization.
 */
public class OrganizationRecyclerAdapter extends BaseQuickAdapter<Organization, BaseViewHolder> {

    public OrganizationRecyclerAdapter() {
        super(R.layout.item_organization_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Organization item) {

        // An empty item returns before any view is touched, so no row field is set for it.
        if(ObjectUtils.isEmpty(item)){
            return ;
        }

        if(ObjectUtils.isNotEmpty(item.getTitle())){
            helper.setText(R.id.organization_name,item.getTitle());
        }else{
            helper.setText(R.id.organization_name,"");
        }
        if(ObjectUtils.isNotEmpty(item.getCount())){
            helper.setVisible(R.id.organization_student_division,true);
            // Renders the video count followed by 课程 and the teacher count followed by 讲师; for
            // example, 12 and 3 give "12课程" and "3讲师".
            helper.setText(R.id.organization_course_count,""+item.getCount().getVideo_count() +"课程"     );
            helper.setText(R.id.organization_student_count,""+item.getCount().getTeacher_count() +"讲师");
        }else{
            helper.setVisible(R.id.organization_student_division,false);
        }

        if(ObjectUtils.isNotEmpty(item.getInfo())){
            helper.setText(R.id.organization_info,""+item.getInfo());
        }else{
            helper.setText(R.id.organization_info,"");
        }

        helper.getView(R.id.organization_name).setSelected(true);

        // fitCenter scales the whole cover inside the image view, keeping its aspect ratio,
        // without cropping.
        GlideLoaderUtil.LoadImage(helper.itemView.getContext(),item.getCover(), helper.getView(R.id.organization_cover), new RequestOptions().fitCenter());

    }
}
