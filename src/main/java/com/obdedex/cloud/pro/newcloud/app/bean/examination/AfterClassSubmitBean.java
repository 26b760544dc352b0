package com.obdedex.cloud.pro.newcloud.app.bean.examination;

/** 课后练习交卷应答 */
public class AfterClassSubmitBean {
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
