/*
 * Models the reply for "my exam booking". data holds the booking details in yy, a progress string
 * in speed and a count, all kept as text.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.MNExam;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

/** 我的考试预约 */
public class MyMakeExams extends ResponseBean<MyMakeExams.DataBean> {
    public static class DataBean {
        private YyBean yy;
        /** 例如 "75%" */
        private String speed;
        /**
         * A count held as a string; parse it before comparing.
         */
        private String count;

        public YyBean getYy() {
            return yy;
        }

        public void setYy(YyBean yy) {
            this.yy = yy;
        }

        public String getSpeed() {
            return speed;
        }

        public void setSpeed(String speed) {
            this.speed = speed;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        /**
         * The booking itself: an app id, an address and an exam duration.
         */
        public static class YyBean {
            private String app_id;
            private String url;
            /** 秒 */
            private String etime;

            public String getApp_id() {
                return app_id;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getEtime() {
                return etime;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }
        }
    }
}
