/*
 * Models the list of practice and exam entries. Each entry holds a practice title, an exam title
 * and two numeric ids.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.MNExam;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 练习/考试入口列表 */
public class MnExam extends ResponseBean<List<MnExam.DataBean>> {
    public static class DataBean {
        /** 练习标题 */
        private String lx;
        /** 考试标题 */
        private String ks;
        /**
         * sid and pid are ints here, whereas MnExam2Bean keeps its ids as strings. A missing key
         * parses as 0.
         */
        private int sid;
        private int pid;

        public String getLx() {
            return lx;
        }

        public void setLx(String lx) {
            this.lx = lx;
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
        }

        public int getSid() {
            return sid;
        }

        public void setSid(int sid) {
            this.sid = sid;
        }

        public int getPid() {
            return pid;
        }

        public void setPid(int pid) {
            this.pid = pid;
        }
    }
}
