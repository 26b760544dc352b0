/*
 * Describes a study record response: ResponseBean's data is a DataBeanX holding a list of record
 * rows plus three time totals. Each DataBean row carries an id and vid, a VideoSectionBean with
 * next_cate, a VideoInfoBean with the video title and the teacher's name and title, and ctime and
 * learntime strings. Rows are reached through the response data, then getData(), then each row's
 * getVideo_info() or getVideo_section().
 */
package com.obdedex.cloud.pro.newcloud.app.bean.study;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 学习记录 */
public class StudyRecord extends ResponseBean<StudyRecord.DataBeanX> {
    public static class DataBeanX {
        private List<DataBean> data;
        /**
         * The three totals have getters but no setters, so only reflection can fill them;
         * otherwise they stay null, and display code must handle null.
         */
        private String time_today;
        private String time_continuity;
        private String time_all;

        public String getTime_today() {
            return time_today;
        }

        public String getTime_continuity() {
            return time_continuity;
        }

        public String getTime_all() {
            return time_all;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {
            private String id;
            /**
             * id and vid are read-only from outside the class and are neither checked nor related
             * to each other here.
             */
            private String vid;
            private VideoSectionBean video_section;

            public String getId() {
                return id;
            }

            public String getVid() {
                return vid;
            }

            /**
             * video_info and video_section are each null until set, and each can be null on its
             * own, so a chained call such as getVideo_info().getVideo_title() needs a null check
             * at each level.
             */
            private VideoInfoBean video_info;
            /** 秒 */
            private String ctime;
            /** 秒 */
            private String learntime;

            public VideoSectionBean getVideo_section() {
                return video_section;
            }

            public void setVideo_section(VideoSectionBean video_section) {
                this.video_section = video_section;
            }

            public VideoInfoBean getVideo_info() {
                return video_info;
            }

            public void setVideo_info(VideoInfoBean video_info) {
                this.video_info = video_info;
            }

            public String getCtime() {
                return ctime;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            /**
             * learntime is text holding seconds, so arithmetic needs parsing:
             * Long.parseLong("150") gives 150 seconds, which is 2 minutes 30 seconds. A null or
             * non-numeric value throws NumberFormatException.
             */
            public String getLearntime() {
                return learntime;
            }

            public void setLearntime(String learntime) {
                this.learntime = learntime;
            }

            public static class VideoSectionBean {
                private String next_cate;

                public String getNext_cate() {
                    return next_cate;
                }

                public void setNext_cate(String next_cate) {
                    this.next_cate = next_cate;
                }
            }

            public static class VideoInfoBean {
                private String video_title;
                private String teacher_name;
                private String teacher_title;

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

                public String getTeacher_title() {
                    return teacher_title;
                }

                public void setTeacher_title(String teacher_title) {
                    this.teacher_title = teacher_title;
                }
            }
        }
    }
}
