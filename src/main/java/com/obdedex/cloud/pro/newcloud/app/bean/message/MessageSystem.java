/*
 * Holds one system message as body text and a creation time, both strings with plain getters and
 * setters and no checks.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.message;

/** 系统消息一项 */
public class MessageSystem {
    private String body;
    /** 秒 */
    private String ctime;

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
