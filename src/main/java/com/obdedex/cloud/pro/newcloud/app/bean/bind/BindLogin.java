/*
 * Reply giving a result code and message plus one int per third-party account: qzone, weixin and
 * sina. Each reads 1 when that account is bound and defaults to 0 when never set.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.bind;

/** 第三方账号绑定状态(1 = 已绑定) */
public class BindLogin {
    private int code;
    private String msg;
    private int qzone;
    private int weixin;
    private int sina;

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

    public int getQzone() {
        return qzone;
    }

    public void setQzone(int qzone) {
        this.qzone = qzone;
    }

    public int getWeixin() {
        return weixin;
    }

    public void setWeixin(int weixin) {
        this.weixin = weixin;
    }

    public int getSina() {
        return sina;
    }

    public void setSina(int sina) {
        this.sina = sina;
    }
}
