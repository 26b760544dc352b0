package com.obdedex.cloud.pro.newcloud.app.bean;

/** 服务器的通用回答 {code, msg, data},code 为 1 表示成功 */
public class ResponseBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
