/*
 * One item shared by course reviews, notes and questions. It holds the common user and time
 * fields, plus one text field per kind: review_description, note_description or qst_description.
 * ctime and strtime are both kept as Strings, with no conversion between them in this class.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.comment;

/** 课程评价/笔记/提问一项 */
public class CommentBean {
    private String username;
    private String ctime;
    private String review_description;
    /** 2 = 不显示评分 */
    private int type;
    /**
     * star is read together with type: when type is 2 the rating is not shown, so star only
     * matters for items of other types.
     */
    private int star;
    private String userface;
    private String strtime;
    private String note_description;
    private String qst_description;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getReview_description() {
        return review_description;
    }

    public void setReview_description(String review_description) {
        this.review_description = review_description;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getUserface() {
        return userface;
    }

    public void setUserface(String userface) {
        this.userface = userface;
    }

    public String getStrtime() {
        return strtime;
    }

    public void setStrtime(String strtime) {
        this.strtime = strtime;
    }

    public String getNote_description() {
        return note_description;
    }

    public void setNote_description(String note_description) {
        this.note_description = note_description;
    }

    public String getQst_description() {
        return qst_description;
    }

    public void setQst_description(String qst_description) {
        this.qst_description = qst_description;
    }
}
