/*
 * Binds each course section to one row: its title, its duration multiplied by 1000 and formatted
 * by CoursePlayer.time, and a free-trial mark shown only when is_free equals 1. The row whose
 * layout position matches the value given to setPlaying gets the highlight title colour; every
 * other row gets the default colour.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.CoursePlayer;

/**
 * 课程目录: 一节的标题、时长, 可试看的节标"试看"; 正在播放的节标蓝.
 */
public class CourseSectionAdapter extends BaseQuickAdapter<CourseOnline.Section, BaseViewHolder> {
    /**
     * -1 matches no layout position, so no row is highlighted until setPlaying is called.
     */
    private int playing = -1;

    public CourseSectionAdapter() {
        super(R.layout.item_course_section);
    }

    public void setPlaying(int position) {
        playing = position;
        // Rebinds every row, so the row highlighted before loses its colour when a new one gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseOnline.Section item) {
        helper.setText(R.id.section_title, item.getTitle());
        helper.setTextColor(R.id.section_title, helper.getLayoutPosition() == playing ? 0xFF1565C0 : 0xFF333333);
        helper.setText(R.id.section_time, CoursePlayer.time(item.getDuration() * 1000));
        helper.setVisible(R.id.section_free, item.getIs_free() == 1);
    }
}
