/*
 * Models the bookable exam sessions. Each session has an id and a start time, both kept as
 * strings.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.MNExam;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 可预约的考试场次 */
public class UserAdminsexams extends ResponseBean<List<UserAdminsexams.DataBean>> {
    public static class DataBean {
        private String id;
        private String stime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }
    }
}
