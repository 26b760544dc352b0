package com.obdedex.cloud.pro.newcloud.app.bean.album;

import java.util.List;

/** 专辑列表 */
public class AlbumListBean {
    private int code;
    private String msg;
    private List<AlbumBean> data;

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

    public List<AlbumBean> getData() {
        return data;
    }

    public void setData(List<AlbumBean> data) {
        this.data = data;
    }
}
