/*
 * Holds one study note with its id, author name, title, description, creation time, and comment
 * and help counts.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.note;

/** 笔记一项 */
public class Note {
    /**
     * id and username have getters only, while the rest also have setters.
     */
    private String id;
    private String username;
    private String note_title;
    /**
     * The description is kept as given; no length limit is applied here.
     */
    private String note_description;
    /** 秒 */
    private String ctime;
    /**
     * Both counts are ints that read 0 when unset.
     */
    private int note_comment_count;
    private int note_help_count;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getNote_title() {
        return note_title;
    }

    public void setNote_title(String note_title) {
        this.note_title = note_title;
    }

    public String getNote_description() {
        return note_description;
    }

    public void setNote_description(String note_description) {
        this.note_description = note_description;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public int getNote_comment_count() {
        return note_comment_count;
    }

    /**
     * To record one more comment, call setNote_comment_count(getNote_comment_count() + 1), which
     * turns 4 into 5.
     */
    public void setNote_comment_count(int note_comment_count) {
        this.note_comment_count = note_comment_count;
    }

    public int getNote_help_count() {
        return note_help_count;
    }

    public void setNote_help_count(int note_help_count) {
        this.note_help_count = note_help_count;
    }
}
