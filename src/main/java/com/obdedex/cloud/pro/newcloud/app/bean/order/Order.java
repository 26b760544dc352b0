/*
 * Holds one redemption record with its type, document and goods info in the shared nested
 * InfoBean, creation time, paid amount and price.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.order;

/** 兑换记录一项 */
public class Order {
    /** 1 文库,2 商品 */
    private int order_type;
    /**
     * Both info fields share InfoBean, which carries only a title; neither is required, so check
     * for null before reading the title.
     */
    private InfoBean doc_info;
    private InfoBean goods_info;
    /** 秒 */
    private String ctime;
    /**
     * pay_price is a double while price is text, so convert before comparing them; for example
     * "9.9" parses to 9.9.
     */
    private double pay_price;
    private String price;

    /**
     * Reads 0 when unset, which matches neither listed type.
     */
    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public InfoBean getDoc_info() {
        return doc_info;
    }

    public void setDoc_info(InfoBean doc_info) {
        this.doc_info = doc_info;
    }

    public InfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(InfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public double getPay_price() {
        return pay_price;
    }

    public void setPay_price(double pay_price) {
        this.pay_price = pay_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Static nested, holding only a title.
     */
    public static class InfoBean {
        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
