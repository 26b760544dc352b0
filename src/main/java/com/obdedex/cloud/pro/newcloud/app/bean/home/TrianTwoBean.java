/*
 * Wraps a second-level training list in the shared response type, whose payload is a list of
 * DataBean entries, each with a cover, a category id and a title.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.home;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 培训二级列表 */
public class TrianTwoBean extends ResponseBean<List<TrianTwoBean.DataBean>> {
    /**
     * One entry; all three fields stay null until they are set.
     */
    public static class DataBean {
        private String cover;
        /**
         * The category id is kept as text, not as a number.
         */
        private String zy_cu_ca_id;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getZy_cu_ca_id() {
            return zy_cu_ca_id;
        }

        public void setZy_cu_ca_id(String zy_cu_ca_id) {
            this.zy_cu_ca_id = zy_cu_ca_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
