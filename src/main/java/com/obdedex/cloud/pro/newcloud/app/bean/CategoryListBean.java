/*
 * Models the training category list response, where data is a list of entries. Each entry has a
 * title and three identifiers, all kept as strings.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import java.util.List;

/** 培训分类列表 */
public class CategoryListBean extends ResponseBean<List<CategoryListBean.DataBean>> {
    public static class DataBean {
        private String title;
        /**
         * Kept as the raw string from the server; no value is interpreted here.
         */
        private String is_yy;
        private String zy_cu_ca_id;
        private String eid;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIs_yy() {
            return is_yy;
        }

        public void setIs_yy(String is_yy) {
            this.is_yy = is_yy;
        }

        public String getZy_cu_ca_id() {
            return zy_cu_ca_id;
        }

        public void setZy_cu_ca_id(String zy_cu_ca_id) {
            this.zy_cu_ca_id = zy_cu_ca_id;
        }

        public String getEid() {
            return eid;
        }

        public void setEid(String eid) {
            this.eid = eid;
        }
    }
}
