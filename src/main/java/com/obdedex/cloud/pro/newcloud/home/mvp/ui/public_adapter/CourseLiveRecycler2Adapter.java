/*
 * Binds one course from a course list response into a list row: title, teacher line, learner count
 * with the section total, and a cover image. The learner count is the larger of the two view
 * counts the bean carries, picked by initPeopleNum.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseListBean;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;

public class CourseLiveRecycler2Adapter extends BaseQuickAdapter<CourseListBean.DataBean, BaseViewHolder> {

    private boolean isShowBuy = true;

    private boolean isGetCtime = false;


    public CourseLiveRecycler2Adapter() {
        super(R.layout.item_courses_list);
    }

    /**
     * 显示是否已购买标识
     */
    public void setShowBuy(boolean isShowBuy) {
        this.isShowBuy = isShowBuy;
    }

    /**
     * 是否展示视频时间
     */
    public void setIsGetCtime(boolean isGetCtime) {
        this.isGetCtime = isGetCtime;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CourseListBean.DataBean online) {
        int type = Integer.parseInt(online.getType());

        baseViewHolder.setText(R.id.course_title, online.getVideo_title());
        baseViewHolder.setText(R.id.teacher, "讲师：" + online.getTeacher_name() + " 教授");

        //人数初始化处理
        int peopleNum = Integer.parseInt(initPeopleNum(online.getView_nums(), online.getView_nums_mark()));

        //课程时长展示处理
        int section_count = online.getSection_count();
        baseViewHolder.setText(R.id.course_apply_num, peopleNum + "人在学 · 共" + (section_count == 0 ? online.getSection_count() : section_count) + "节");

        baseViewHolder.getView(R.id.course_apply_num).setSelected(true);


        TextView event = baseViewHolder.getView(R.id.course_event);

        String imageUrl = online.getImageurl();

        GlideLoaderUtil.LoadImage(baseViewHolder.itemView.getContext(), imageUrl, baseViewHolder.getView(R.id.course_cover));
    }

    /**
     * Returns whichever string parses to the larger number, so real "120" with fake "80" gives
     * "120". On a tie, such as "50" and "50", fake is returned, which holds the same value.
     */
    private String initPeopleNum(String real, String fake) {
        int fakeNum = Integer.parseInt(fake);
        int realNum = Integer.parseInt(real);
        if (realNum > fakeNum) {
            return "" + real;
        }
        return fake;

    }
}
