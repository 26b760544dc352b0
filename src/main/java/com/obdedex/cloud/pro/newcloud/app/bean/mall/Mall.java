/*
 * Holds one mall item or category with its title, summary, stock, price, cover, credit price,
 * shipping fee, redeemed count and detail text.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.mall;

/** 商品一项 */
public class Mall {
    private String title;
    private String info;
    /**
     * Stock and cash price are text while credit and sales are ints, so parse the strings before
     * comparing them with the ints.
     */
    private String stock;
    private String price;
    private String cover;
    /** 商品或分类 id */
    private String id;
    /** 积分价 */
    private int credit;
    /** 运费(元) */
    private String fare;
    /** 已兑换数 */
    private int sales;
    /** 商品详情 */
    private String content;

    /**
     * id, credit, fare, sales and content have getters only, while the rest also have setters;
     * credit and sales read 0 when unset.
     */
    public String getId() {
        return id;
    }

    public int getCredit() {
        return credit;
    }

    public String getFare() {
        return fare;
    }

    public int getSales() {
        return sales;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
