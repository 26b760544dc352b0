/*
 * One bank card entry; id has only a getter, while card_info can be replaced.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.bind;

/** 银行卡一项 */
public class BankBean {
    private String id;
    private String card_info;

    public String getId() {
        return id;
    }

    public String getCard_info() {
        return card_info;
    }

    public void setCard_info(String card_info) {
        this.card_info = card_info;
    }
}
