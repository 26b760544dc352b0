package com.obdedex.cloud.pro.newcloud.app.bean.course;

/** 首页直播课一项 */
public class HomeLiveCourse {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
