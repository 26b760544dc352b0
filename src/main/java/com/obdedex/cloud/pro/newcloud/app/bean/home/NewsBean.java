/*
 * Holds one home-page news entry as an id and a title, both strings, with plain getters and
 * setters.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.home;

/** 首页资讯一项 */
public class NewsBean {
    private String id;
    private String title;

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
}
