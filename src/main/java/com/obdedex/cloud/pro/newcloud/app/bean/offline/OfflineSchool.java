/*
 * Holds one institution as an id and a title, both strings with plain getters and setters and no
 * checks.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.offline;

/** 线下课机构一项(筛选用) */
public class OfflineSchool {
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
