/*
 * Models the training exam list. Every field is a string, including the ids and pass.
 * MexamsInfosBean.DataBean extends this item and adds a booking state, so any field added here
 * shows up in both responses.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.MNExam;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 培训考试列表 */
public class MnExam2Bean extends ResponseBean<List<MnExam2Bean.DataBean>> {
    public static class DataBean {
        private String title;
        private String id;
        private String sid;
        private String pid;
        private String zpid;
        /**
         * Kept as text exactly as sent; no pass mark or result is computed here.
         */
        private String pass;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getZpid() {
            return zpid;
        }

        public void setZpid(String zpid) {
            this.zpid = zpid;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }
    }
}
