/*
 * Models the certificate exam paper list. Each paper has a title and two ids, kept as strings.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import java.util.List;

/** 证书考试试卷列表 */
public class PaperListsBean extends ResponseBean<List<PaperListsBean.DataBean>> {
    public static class DataBean {
        private String title;
        /**
         * pid and eid are text; compare them with equals, not ==.
         */
        private String pid;
        private String eid;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }
    }
}
