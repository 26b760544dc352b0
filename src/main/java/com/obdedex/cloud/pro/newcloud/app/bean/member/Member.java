/*
 * Holds one membership type with its title, monthly and yearly values, cover, id and a
 * description.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.member;

/** 会员类型一项 */
public class Member {
    private String title;
    /**
     * The month and year values are separate strings, and neither is computed from the other.
     */
    private String vip_month;
    private String vip_year;
    private String cover;
    /**
     * id and info have getters only, with no setters.
     */
    private String id;
    /** 会员说明 */
    private String info;

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVip_month() {
        return vip_month;
    }

    public void setVip_month(String vip_month) {
        this.vip_month = vip_month;
    }

    public String getVip_year() {
        return vip_year;
    }

    public void setVip_year(String vip_year) {
        this.vip_year = vip_year;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
