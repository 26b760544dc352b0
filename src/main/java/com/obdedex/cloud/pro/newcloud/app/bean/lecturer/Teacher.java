package com.obdedex.cloud.pro.newcloud.app.bean.lecturer;

/** 讲师一项 */
public class Teacher {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
