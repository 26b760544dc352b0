/*
 * Holds one home-page banner as it comes from the server: image address, title, and a link field
 * that holds JSON text. It has only plain getters and setters and no logic.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

/** 首页轮播图一项 */
public class AdvertBean {
    /** 图片地址 */
    private String banner;
    private String banner_title;
    /** JSON 文本,解析为 BannerOneBean */
    private String bannerurl;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getBanner_title() {
        return banner_title;
    }

    public void setBanner_title(String banner_title) {
        this.banner_title = banner_title;
    }

    public String getBannerurl() {
        return bannerurl;
    }

    public void setBannerurl(String bannerurl) {
        this.bannerurl = bannerurl;
    }
}
