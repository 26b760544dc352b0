/*
 * Models the reply that says whether the user has signed up, with data as a plain int.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

/** 是否已报名 */
public class MyIdeBean {
    private int code;
    private String msg;
    /** 0 = 未报名 */
    private int data;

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

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
