/*
 * A standalone envelope with its own code, msg and data rather than a ResponseBean subclass. data
 * has no setter and DataBean has only getters, so both are filled by parsing.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.album;

import com.obdedex.cloud.pro.newcloud.app.bean.comment.AlbumCommentBean;

import java.util.List;

/** 专辑详情应答 */
public class AlbumDetailBean {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Album detail with flags for whether the user has collected or bought it, plus its comments.
     */
    public static class DataBean {
        private String id;
        private String title;
        private String cover;
        private String price;
        private String intro;
        /** 1 = 我已收藏 */
        private int is_collect;
        /** 1 = 我已购买 */
        private int is_buy;
        /**
         * Null when the response has no comments key.
         */
        private List<AlbumCommentBean> comments;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getPrice() {
            return price;
        }

        public String getIntro() {
            return intro;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_buy() {
            return is_buy;
        }

        public List<AlbumCommentBean> getComments() {
            return comments;
        }
    }
}
