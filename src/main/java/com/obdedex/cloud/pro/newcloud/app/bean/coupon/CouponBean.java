/*
 * A coupon entry with getters only, so code, cpuponName and amount can't be changed through this
 * class; amount is kept as a String.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.coupon;

/** 优惠券一项(学习卡也用它:code 为卡号,amount 为面值) */
public class CouponBean {
    private String code;
    private String cpuponName;
    private String amount;

    public String getCode() {
        return code;
    }

    public String getCpuponName() {
        return cpuponName;
    }

    public String getAmount() {
        return amount;
    }
}
