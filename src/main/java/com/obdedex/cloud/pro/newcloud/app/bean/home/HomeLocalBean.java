/*
 * Holds one home-page region entry built locally, pairing a display name with an integer id.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.home;

/** 首页地区一项(本地数据) */
public class HomeLocalBean {
    private String localName;
    private int id;

    /**
     * The empty constructor leaves the name null and the id 0; the two-argument constructor sets
     * both.
     */
    public HomeLocalBean() {
    }

    public HomeLocalBean(String localName, int id) {
        this.localName = localName;
        this.id = id;
    }

    public String getLocalName() {
        return localName;
    }

    public void setLocalName(String localName) {
        this.localName = localName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
