/*
 * Holds one course row. The fields above the detail block have getters and setters, while most
 * detail fields have only getters, so callers read them but cannot write them through this class.
 * The course's sections sit in the nested Section type and its lecturers in a list of Teacher.
 * Event data is an EventTypeInfo object kept beside a separate integer flag.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.live;

import com.obdedex.cloud.pro.newcloud.app.bean.course.EventTypeInfo;

/** 课程(点播/直播)一项 */
public class CourseOnline {
    /**
     * The course id and live_id are separate text values, and this class does not link them.
     */
    private String id;
    private String live_id;
    /** "1" 点播,"2" 直播,"6" 班级 */
    private String type;
    /**
     * A plain int that reads 0 when unset; this class does not keep it in step with
     * event_type_info.
     */
    private int has_event;
    private String video_title;
    /**
     * The order count and its _mark counterpart are separate ints, both 0 by default, and neither
     * is derived from the other here.
     */
    private int video_order_count;
    private int video_order_count_mark;
    /**
     * Price is a double, so a sum such as 0.1 + 0.2 gives 0.30000000000000004; round it before
     * display or comparison.
     */
    private double price;
    /**
     * cover and imageurl are two separate image strings, and neither falls back to the other here.
     */
    private String cover;
    private String imageurl;
    private String teacher_name;
    /**
     * The view counts are text, unlike the int order counts, so parse them before any arithmetic.
     */
    private String view_nums;
    private String view_nums_mark;
    /**
     * Three separate section counters, each 0 when unset; none of them is computed from the
     * sections list.
     */
    private int section_count;
    private int video_section_count;
    private int section_num;
    /** 秒 */
    private String beginTime;
    /** 秒 */
    private String ctime;
    /**
     * Null when no event data was supplied.
     */
    private EventTypeInfo event_type_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLive_id() {
        return live_id;
    }

    public void setLive_id(String live_id) {
        this.live_id = live_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getHas_event() {
        return has_event;
    }

    public void setHas_event(int has_event) {
        this.has_event = has_event;
    }

    public String getVideo_title() {
        return video_title;
    }

    public void setVideo_title(String video_title) {
        this.video_title = video_title;
    }

    public int getVideo_order_count() {
        return video_order_count;
    }

    public void setVideo_order_count(int video_order_count) {
        this.video_order_count = video_order_count;
    }

    public int getVideo_order_count_mark() {
        return video_order_count_mark;
    }

    public void setVideo_order_count_mark(int video_order_count_mark) {
        this.video_order_count_mark = video_order_count_mark;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getView_nums() {
        return view_nums;
    }

    public void setView_nums(String view_nums) {
        this.view_nums = view_nums;
    }

    public String getView_nums_mark() {
        return view_nums_mark;
    }

    public void setView_nums_mark(String view_nums_mark) {
        this.view_nums_mark = view_nums_mark;
    }

    public int getSection_count() {
        return section_count;
    }

    public void setSection_count(int section_count) {
        this.section_count = section_count;
    }

    public int getVideo_section_count() {
        return video_section_count;
    }

    public void setVideo_section_count(int video_section_count) {
        this.video_section_count = video_section_count;
    }

    public int getSection_num() {
        return section_num;
    }

    public void setSection_num(int section_num) {
        this.section_num = section_num;
    }

    /**
     * Kept as text, so to get milliseconds parse it and multiply by 1000; for example "60" gives
     * 60000.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public EventTypeInfo getEvent_type_info() {
        return event_type_info;
    }

    public void setEvent_type_info(EventTypeInfo event_type_info) {
        this.event_type_info = event_type_info;
    }

    /** 课程详情(course/getCourseInfo)才有的: 简介(html)、原价、是否收藏/已购、评分、讲师、章节 */
    private String info;
    /**
     * A second price held as a double, separate from price, with the same binary rounding effects.
     */
    private double t_price;
    private int is_collect;
    private int is_buy;
    /**
     * The score is text, so parse it before any numeric use.
     */
    private String score;
    /**
     * Fully qualified here rather than imported; null when no lecturers were supplied.
     */
    private java.util.List<com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher> teachers;
    /**
     * Null rather than empty when absent, so check it before iterating.
     */
    private java.util.List<Section> sections;

    public String getInfo() {
        return info;
    }

    public double getT_price() {
        return t_price;
    }

    public int getIs_collect() {
        return is_collect;
    }

    /**
     * Among the detail fields only is_collect has a setter, so it alone can be changed after the
     * object is filled.
     */
    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public int getIs_buy() {
        return is_buy;
    }

    public String getScore() {
        return score;
    }

    public java.util.List<com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher> getTeachers() {
        return teachers;
    }

    public java.util.List<Section> getSections() {
        return sections;
    }

    /** 课程的一节: 时长(秒)、视频地址、是否免费试看 */
    public static class Section {
        /**
         * Section fields have getters only, with no setters.
         */
        private String id;
        private String title;
        /**
         * Duration is an int of seconds; for display, 125 gives 2 minutes 5 seconds through 125 /
         * 60 and 125 % 60.
         */
        private int duration;
        private String video_address;
        /**
         * Reads 0 when absent.
         */
        private int is_free;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getDuration() {
            return duration;
        }

        public String getVideo_address() {
            return video_address;
        }

        public int getIs_free() {
            return is_free;
        }
    }
}
