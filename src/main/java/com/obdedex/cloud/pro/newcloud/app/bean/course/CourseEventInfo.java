/*
 * Reply for a course event with a code, a message and one EventTypeInfo in data; data has a getter
 * but no setter.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.course;

/** 课程活动信息应答 */
public class CourseEventInfo {
    private int code;
    private String msg;
    /** 活动: 类型与文字 */
    private EventTypeInfo data;

    public EventTypeInfo getData() {
        return data;
    }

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
}
