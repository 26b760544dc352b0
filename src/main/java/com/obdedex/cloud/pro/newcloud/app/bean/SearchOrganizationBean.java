/*
 * Models one organization search hit: its id, title and cover image address.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

/** 机构搜索结果一项 */
public class SearchOrganizationBean {
    private String id;
    private String title;
    /**
     * Cover image address, kept as the raw string.
     */
    private String cover;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
