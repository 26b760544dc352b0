/*
 * Models the detail response for a policy or news article. data holds one article: id, title,
 * source, date line and body, all as strings parsed as they come, with no conversion or
 * formatting.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

/** 政策/资讯详情应答 */
public class PolicyDetailsBean extends ResponseBean<PolicyDetailsBean.DataBean> {
    /** 一篇政策或资讯 */
    public static class DataBean {
        private String id;
        private String title;
        private String from;
        /**
         * Date text as sent by the server; it is not parsed into a date here.
         */
        private String dateline;
        /**
         * The article body, kept exactly as received.
         */
        private String content;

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

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
