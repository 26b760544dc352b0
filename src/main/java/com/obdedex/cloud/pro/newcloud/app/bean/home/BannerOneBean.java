/*
 * Holds one decoded banner link target, where type and fn select how it is opened and url or id
 * give the target.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.home;

/** 轮播图链接(AdvertBean.bannerurl 里的 JSON) */
public class BannerOneBean {
    /** 1 = 网页 */
    private int type;
    /**
     * Target address as text; it is not parsed or checked here.
     */
    private String url;
    /** 1 政策详情,2/3 公告,4 课程章节,5 课程详情 */
    private int fn;
    /**
     * Id of the item that fn points at, kept as text; both int fields read 0 when absent, a value
     * none of the listed codes use.
     */
    private String id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getFn() {
        return fn;
    }

    public void setFn(int fn) {
        this.fn = fn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
