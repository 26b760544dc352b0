/*
 * Describes a policy and news list response whose data is a List of DataBean, each with an id,
 * title, source, dateline and web address.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.user;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 政策/资讯列表 */
public class HomePolicyBean extends ResponseBean<List<HomePolicyBean.DataBean>> {
    public static class DataBean {
        private String id;
        private String title;
        private String from;
        private String dateline;
        /** 文库文章的网页地址 (没有时为空) */
        private String url;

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

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        /**
         * url has a getter but no setter, so it is either filled by reflection or left null;
         * callers should treat null and empty alike as no page, for example with
         * TextUtils.isEmpty(url).
         */
        public String getUrl() {
            return url;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }
    }
}
