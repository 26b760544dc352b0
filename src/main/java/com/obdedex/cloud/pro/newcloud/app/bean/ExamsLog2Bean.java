/*
 * Models the exam record response. data.yy is a list of attempts, each with a record id, update
 * time, time spent and score.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import java.util.List;

/** 考试记录 */
public class ExamsLog2Bean extends ResponseBean<ExamsLog2Bean.DataBean> {
    public static class DataBean {
        private List<YyBean> yy;

        public List<YyBean> getYy() {
            return yy;
        }

        public void setYy(List<YyBean> yy) {
            this.yy = yy;
        }

        /**
         * id has only a getter. Gson fills fields by reflection, so the missing setter does not
         * stop it from being parsed.
         */
        public static class YyBean {
            /** 考试记录 id(exams_users_id) */
            private String id;
            private String update_time;
            /** 秒 */
            private int anser_time;
            /**
             * The score is text, so parse it before doing any arithmetic.
             */
            private String score;

            public String getId() {
                return id;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public int getAnser_time() {
                return anser_time;
            }

            public void setAnser_time(int anser_time) {
                this.anser_time = anser_time;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
