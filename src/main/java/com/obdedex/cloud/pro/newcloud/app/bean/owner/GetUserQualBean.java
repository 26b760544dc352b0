/*
 * Carries a qualification-check reply: a numeric code, a message, and a free-text data string that
 * can be read through getData but has no setter; an unset code reads as 0.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.owner;

/** 用户资格应答 */
public class GetUserQualBean {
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

    /** 资格说明,例如 "资料齐全,可以预约考试" 或 "尚缺: 免冠照片" */
    private String data;

    public String getData() {
        return data;
    }
}
