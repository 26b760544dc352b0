/*
 * Models the reply to an exam booking, in which data is a plain string code instead of an object.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.MNExam;

/** 预约考试应答 */
public class MakeExams {
    private int code;
    private String msg;
    /** "3000" = 报名信息未完善(需先填写报名信息) */
    private String data;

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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
