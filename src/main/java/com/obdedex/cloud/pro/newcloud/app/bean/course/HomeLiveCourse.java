/*
 * One live course on the home page. beginTime holds the start in seconds as a long, and time holds
 * the display text, which stays null until it is filled in.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.course;

/** 首页直播课一项 */
public class HomeLiveCourse {
    private String id;
    private String title;
    private String cover;
    /** 开播时间,秒 */
    private long beginTime;
    /** 显示用的开播时间,由 HomeDataBean.Live.setTime 填 */
    private String time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
