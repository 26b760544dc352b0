/*
 * Carries only a reply's numeric code and message, with no payload; an unset code reads as 0.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.study;

/** 学习记录章节应答 */
public class StudyRecordSection {
    private int code;
    private String msg;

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
