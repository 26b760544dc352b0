/*
 * Draws lecturers as name-and-avatar cells. Any Teacher with a null id becomes a "more" cell with
 * a fixed icon.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.widget.ImageView;

import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;

import javax.inject.Inject;

/**
 * 首页讲师横向列表; 末尾那个空白 Teacher 显示为"更多".
 */
public class LecturerGridRecyclerAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    @Inject
    public LecturerGridRecyclerAdapter() {
        super(R.layout.item_lecturer_grid);
    }

    @Override
    protected void convert(BaseViewHolder helper, Teacher item) {
        ImageView cover = helper.getView(R.id.lecturer_cover);
        // The test is for a null id, so every item without an id shows as "more", wherever it sits
        // in the list.
        if (item.getId() == null) {
            helper.setText(R.id.lecturer_name, "更多");
            cover.setImageResource(R.mipmap.home_more);
        } else {
            helper.setText(R.id.lecturer_name, item.getName());
            // The avatar URL is handed to GlideLoaderUtil.LoadCircleImage with the adapter's
            // context.
            GlideLoaderUtil.LoadCircleImage(mContext, item.getHeadimg(), cover);
        }
    }
}
