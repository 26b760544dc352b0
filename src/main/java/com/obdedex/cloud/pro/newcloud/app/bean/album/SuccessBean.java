/*
 * A reply with only a result code and a message; unlike the ResponseBean subclasses, it carries no
 * payload.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.album;

/** 只带结果码的应答 */
public class SuccessBean {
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
