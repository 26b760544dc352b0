package com.obdedex.cloud.pro.newcloud.app;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

/** 下单应答:data 原样保留(支付宝或微信的参数),由调用方按支付方式再解析 */
public class PayResponse extends ResponseBean<Object> {
}
