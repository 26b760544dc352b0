package com.obdedex.cloud.pro.newcloud.app.bean.coupon;

/** 优惠券一项(第一次提交只把它当类型传递) */
public class CouponBean {
}
