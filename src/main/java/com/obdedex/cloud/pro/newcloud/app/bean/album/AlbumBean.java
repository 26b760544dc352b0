/*
 * Models one album item. Only id and has_event have setters; the other fields are read-only and
 * filled by Gson's reflection.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.album;

/** 专辑(套餐)一项 */
public class AlbumBean {
    private String id;
    /**
     * An int flag; a missing key parses as 0.
     */
    private int has_event;
    private String title;
    private String cover;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getHas_event() {
        return has_event;
    }

    public void setHas_event(int has_event) {
        this.has_event = has_event;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }
}
