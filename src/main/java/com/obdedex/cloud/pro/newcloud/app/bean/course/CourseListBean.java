/*
 * Lists courses as a ResponseBean whose payload is a List of DataBean, one per course with id,
 * type, title, teacher, view counts, section count and image. type is a String code, so checks
 * compare "1", "2" or "6" as text, and any other value matches none of the three kinds.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.course;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 培训专区课程列表 */
public class CourseListBean extends ResponseBean<List<CourseListBean.DataBean>> {
    public static class DataBean {
        private String id;
        /** "1" 点播,"2" 直播,"6" 班级 */
        private String type;
        private String video_title;
        private String teacher_name;
        /**
         * view_nums and view_nums_mark are both Strings, kept side by side with nothing in this
         * class linking the two.
         */
        private String view_nums;
        private String view_nums_mark;
        /**
         * section_count is the only numeric field in the item, and it reads 0 when never set.
         */
        private int section_count;
        private String imageurl;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVideo_title() {
            return video_title;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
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

        public String getImageurl() {
            return imageurl;
        }

        public void setImageurl(String imageurl) {
            this.imageurl = imageurl;
        }
    }
}
