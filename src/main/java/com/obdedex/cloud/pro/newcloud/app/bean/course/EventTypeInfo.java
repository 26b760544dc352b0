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
}
