package com.obdedex.cloud.pro.newcloud.app;

/** 下单应答:data 原样保留(支付宝或微信的参数),由调用方按支付方式再解析 */
public class PayResponse {
    private int code;
    private String msg;
    private Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
