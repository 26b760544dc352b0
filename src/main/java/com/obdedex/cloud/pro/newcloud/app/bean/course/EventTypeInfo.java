/*
 * Course event type: type_code and text, plus an event price and, for type_code 2, the groups that
 * can be joined. price and groups have getters only. groups stays null when never set, so code
 * handling other type codes can't count on a list.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.course;

/** 课程活动类型 */
public class EventTypeInfo {
    private int type_code;
    private String text;

    public int getType_code() {
        return type_code;
    }

    public void setType_code(int type_code) {
        this.type_code = type_code;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** 课程活动(course/getCourseEventInfo): 活动价; 拼团(type_code 2)时可加入的团 */
    private String price;
    private java.util.List<com.obdedex.cloud.pro.newcloud.app.bean.group.Group> groups;

    public String getPrice() {
        return price;
    }

    public java.util.List<com.obdedex.cloud.pro.newcloud.app.bean.group.Group> getGroups() {
        return groups;
    }
}
