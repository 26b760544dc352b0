/*
 * Holds account figures read only through getters: balance and the membership fields as Strings,
 * and points as an int that reads 0 when unset.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.user;

/** 用户账户:余额(元)、积分、会员等级 */
public class UserAccount {
    private String balance;
    private int points;
    private String vip_title;
    private String vip_expire;

    public String getBalance() {
        return balance;
    }

    public int getPoints() {
        return points;
    }

    public String getVip_title() {
        return vip_title;
    }

    public String getVip_expire() {
        return vip_expire;
    }
}
