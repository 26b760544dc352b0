// Stand-in for the WeChat pay call (the WeChat SDK is not available): billing that will answer unpaid; declared for now.
package com.obdedex.cloud.pro.newcloud.app.utils;

import android.content.Context;

/**
 * 微信支付: 把服务器已签名的预支付单交给微信(toWXPayNotSign).
 * 这里没有微信 SDK, 之后实现为一个不付款的替身(结果总是"未支付").
 */
public class WXPayUtils {

    private final WXPayBuilder builder;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /** 用服务器已签好名的参数发起支付; appId 为微信开放平台的应用 id */
    public void toWXPayNotSign(Context context, String appId) {
        throw new UnsupportedOperationException("not yet");
    }

    public static class WXPayBuilder {
        private String appId;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String nonceStr;
        private String timeStamp;
        private String sign;

        public WXPayBuilder() {
        }

        public WXPayBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public WXPayBuilder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public WXPayBuilder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public WXPayBuilder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public WXPayBuilder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public WXPayBuilder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public WXPayBuilder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public WXPayUtils build() {
            return new WXPayUtils(this);
        }
    }
}
