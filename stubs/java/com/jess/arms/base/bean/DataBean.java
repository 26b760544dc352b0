// Stand-in for the MVPArms framework (com.jess.arms, not served): the plain {code, msg} answer of the backend.
package com.jess.arms.base.bean;

import java.io.Serializable;

public class DataBean implements Serializable {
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
