/*
 * Holds one top-up option as amount text, a bonus int and a selection flag.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.money;

/** 充值档位一项 */
public class BalanceRechangeBean {
    private String rechange;
    /**
     * Reads 0 when no bonus is given.
     */
    private int give;
    /** 客户端选中状态 */
    private boolean select;

    public String getRechange() {
        return rechange;
    }

    public void setRechange(String rechange) {
        this.rechange = rechange;
    }

    public int getGive() {
        return give;
    }

    public void setGive(int give) {
        this.give = give;
    }

    /**
     * False by default, so a new option starts unselected until setSelect(true) is called.
     */
    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
