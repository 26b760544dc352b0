/*
 * Describes a policy category list response whose data is a List of DataBean with id, title and
 * dateline. PolicySreachBean's DataBean extends this DataBean, so changing these fields also
 * changes the shape of search result entries.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.user;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 政策分类列表 */
public class PolicyClassBean extends ResponseBean<List<PolicyClassBean.DataBean>> {
    public static class DataBean {
        private String id;
        private String title;
        private String dateline;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }
    }
}
