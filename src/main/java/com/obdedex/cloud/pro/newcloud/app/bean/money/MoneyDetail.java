/*
 * Holds one account ledger entry with a note, creation time, type name and amount, all as strings.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.money;

/** 账户明细一项 */
public class MoneyDetail {
    /**
     * A free-form note that stays null when unset.
     */
    private String note;
    /** 秒 */
    private String ctime;
    /** 中文类型名,如 "充值"、"消费" */
    private String type;
    /**
     * The amount is text, so parse it before summing; for example "10.5" and "2" give 12.5.
     */
    private String num;

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
