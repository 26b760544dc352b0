/*
 * Generic envelope that many response classes extend, each fixing T to its own data type. It is
 * Serializable, but Java serialization of an instance only succeeds if the data value is
 * Serializable as well.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import java.io.Serializable;

/** 服务器的通用回答 {code, msg, data},code 为 1 表示成功; 各接口的回答类继承它并给出 data 的类型 */
public class ResponseBean<T> implements Serializable {
    private int code;
    private String msg;
    /**
     * Null when the response has no data key.
     */
    private T data;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
