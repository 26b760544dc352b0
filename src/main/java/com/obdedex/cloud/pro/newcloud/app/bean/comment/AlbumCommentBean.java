/*
 * One comment on an album: username and userface, the comment text, zan_count, comment_count, and
 * ctime in seconds. Every field is a String, including the counts and the time, so numeric use
 * needs parsing. For example, Integer.parseInt("12") gives 12, while a non-numeric value throws
 * NumberFormatException.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.comment;

/** 专辑评论一项 */
public class AlbumCommentBean {
    private String username;
    private String to_comment;
    private String zan_count;
    private String comment_count;
    /** 秒 */
    private String ctime;
    private String userface;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTo_comment() {
        return to_comment;
    }

    public void setTo_comment(String to_comment) {
        this.to_comment = to_comment;
    }

    public String getZan_count() {
        return zan_count;
    }

    public void setZan_count(String zan_count) {
        this.zan_count = zan_count;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }
}
