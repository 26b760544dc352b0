/*
 * Reply after an exam is handed in: a ResponseBean payload with the paper id and, in the int field
 * named data, the exams_users_id value.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.album;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

/** 交卷应答 */
public class SubmitExamsBean extends ResponseBean<SubmitExamsBean.DataBean> {
    public static class DataBean {
        private int paper_id;
        /** exams_users_id */
        private int data;

        public int getPaper_id() {
            return paper_id;
        }

        public void setPaper_id(int paper_id) {
            this.paper_id = paper_id;
        }

        public int getData() {
            return data;
        }

        public void setData(int data) {
            this.data = data;
        }
    }
}
