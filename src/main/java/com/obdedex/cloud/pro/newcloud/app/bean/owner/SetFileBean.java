/*
 * Carries an upload reply: a numeric code, a message, and a data string with the uploaded file's
 * address that can be read but has no setter.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.owner;

/** 上传资料应答 */
public class SetFileBean {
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

    /** 上传后的文件地址 */
    private String data;

    public String getData() {
        return data;
    }
}
