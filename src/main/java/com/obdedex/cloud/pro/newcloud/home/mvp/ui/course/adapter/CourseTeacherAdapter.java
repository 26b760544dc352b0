/*
 * Fills one row per Teacher with the name, the title and a circular head image that
 * GlideLoaderUtil loads into teacher_cover.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

import javax.inject.Inject;

/**
 * 课程详情页的讲师列表(rv_teacher)
 */
public class CourseTeacherAdapter extends BaseQuickAdapter<Teacher, BaseViewHolder> {

    @Inject
    public CourseTeacherAdapter() {
        super(R.layout.item_course_teacher);
    }

    @Override
    protected void convert(BaseViewHolder helper, Teacher item) {
        helper.setText(R.id.teacher_name, item.getName());
        helper.setText(R.id.teacher_info, item.getTitle());
        GlideLoaderUtil.LoadCircleImage(mContext, item.getHeadimg(), helper.getView(R.id.teacher_cover));
    }
}
