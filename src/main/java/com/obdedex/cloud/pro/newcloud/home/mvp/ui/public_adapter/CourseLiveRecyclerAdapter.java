/*
 * Binds an online course into a list row whose subtitle depends on the course type. Types 1 and 6
 * show a section total, and type 2 (live) shows a start date when one is known. A promotion badge
 * appears for priced courses with an event, its icon picked by the event type code. The learner
 * count is the larger of the bean's two view counts, and setIsGetCtime lets the owner show the
 * creation time for live courses that have no begin time.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.course.EventTypeInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.TimeUtils;

public class CourseLiveRecyclerAdapter extends BaseQuickAdapter<CourseOnline, BaseViewHolder> {

    private boolean isShowBuy = true;

    /**
     * This flag is read only for live rows that lack a begin time: when true, the creation time is
     * shown as the start date even if section_num is 0.
     */
    private boolean isGetCtime = false;


    public CourseLiveRecyclerAdapter() {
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
    protected void convert(BaseViewHolder baseViewHolder, CourseOnline online) {
        int type = Integer.parseInt(online.getType());

        baseViewHolder.setText(R.id.course_title, online.getVideo_title());
        baseViewHolder.setText(R.id.teacher, "讲师：" + online.getTeacher_name() + " 教授");

        //人数初始化处理
        int peopleNum = Integer.parseInt(initPeopleNum(online.getView_nums(), online.getView_nums_mark()));

        if (type == 1) {//课程
            //课程时长展示处理
            int section_count = online.getSection_count();
            // A section_count of 0 falls back to video_section_count, so 0 and 12 render as
            // "共12节".
            baseViewHolder.setText(R.id.course_apply_num, peopleNum + "人在学 · 共" + (section_count == 0 ? online.getVideo_section_count() : section_count) + "节");
        } else if (type == 2) { //直播
            //日期
            if (!TextUtils.isEmpty(online.getBeginTime()) && !online.getBeginTime().equals("0")) {
                baseViewHolder.setText(R.id.course_apply_num, peopleNum + "人在学 · " + TimeUtils.stampToDate(online.getBeginTime(), TimeUtils.Format_TIME3) + "开课");
            } else if (!TextUtils.isEmpty(online.getCtime()) && !(online.getCtime().equals("0"))) {
                // For example, a set ctime with section_num 0 and isGetCtime false shows only the
                // learner count; a nonzero section_num or a true isGetCtime adds the date.
                if (isGetCtime || online.getSection_num() != 0) {
                    baseViewHolder.setText(R.id.course_apply_num, peopleNum + "人在学 · " + TimeUtils.stampToDate(online.getCtime(), TimeUtils.Format_TIME3) + "开课");
                } else {
                    baseViewHolder.setText(R.id.course_apply_num, peopleNum + "人在学");
                }
            } else {
                baseViewHolder.setText(R.id.course_apply_num, peopleNum + "人在学");
            }
        } else if (type == 6) {//专辑
            //课程时长展示处理
            int section_count = online.getSection_count();
            // Same section fallback as type 1: a section_count of 0 shows video_section_count
            // instead.
            baseViewHolder.setText(R.id.course_apply_num, peopleNum + "人在学 · 共" + (section_count == 0 ? online.getVideo_section_count() : section_count) + "节");
        }


        baseViewHolder.getView(R.id.course_apply_num).setSelected(true);
        TextView event = baseViewHolder.getView(R.id.course_event);
        // The badge needs all three: a flagged event, a nonzero price and event details. Otherwise
        // it is hidden, which also clears a badge left on a recycled row.
        if (online.getHas_event() == 1 && online.getPrice() != 0 && online.getEvent_type_info() != null) {
            EventTypeInfo eventTypeInfo = online.getEvent_type_info();
            int code = eventTypeInfo.getType_code();
            event.setVisibility(View.VISIBLE);
            // Codes 2, 3 and 4 share the fire icon, and code 6 shows the text without any icon.
            switch (code) {
                case 1://活动
                    event.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_sale_white, 0, 0, 0);
                    break;
                case 5://秒杀
                    event.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_seckill_white, 0, 0, 0);
                    break;
                case 3://火热
                case 2:
                case 4:
                    event.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_fire_white, 0, 0, 0);
                    break;
                case 6:
                    event.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    break;
            }
            event.setText(eventTypeInfo.getText());

        } else {
            event.setVisibility(View.GONE);
        }


        String imageUrl = online.getImageurl();

        GlideLoaderUtil.LoadImage(baseViewHolder.itemView.getContext(), imageUrl, baseViewHolder.getView(R.id.course_cover));
    }

    /**
     * Returns the string that parses to the larger number; a tie returns fake, which holds the
     * same value.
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
