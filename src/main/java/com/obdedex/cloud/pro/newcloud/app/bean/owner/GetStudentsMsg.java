package com.obdedex.cloud.pro.newcloud.app.bean.owner;

/** 学员信息应答 */
public class GetStudentsMsg {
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
