/*
 * One class plays two roles. At the top level it is the response envelope (code, msg, data). Each
 * element of data is also a CommonCategory, with only id and title filled.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import java.util.ArrayList;

/** 分类:应答时 data 为分类列表,列表项只有 id 和 title */
public class CommonCategory {
    private int code;
    private String msg;
    private String id;
    private String title;
    /**
     * The type refers to itself. List items keep code 0 and msg and data null unless the server
     * sends those keys inside the items.
     */
    private ArrayList<CommonCategory> data;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ArrayList<CommonCategory> getData() {
        return data;
    }

    public void setData(ArrayList<CommonCategory> data) {
        this.data = data;
    }
}
