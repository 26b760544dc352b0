// Stand-in for the WeChat pay call (the WeChat SDK is not available): billing that always answers unpaid (the user cancelled).
package com.obdedex.cloud.pro.newcloud.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.example.pay.ali.AliPayUtils;

/**
 * 微信支付: 把服务器已签名的预支付单交给微信(toWXPayNotSign). 这里没有微信 SDK: 不付款, 之后在主线程
 * (从不当场)告知设置的监听 onCancel(); 没有监听时提示"支付未完成".
 */
public class WXPayUtils {

    private final WXPayBuilder builder;
    private AliPayUtils.OnAlipayListener listener;

    private WXPayUtils(WXPayBuilder builder) {
        this.builder = builder;
    }

    /** 用服务器已签好名的参数发起支付; appId 为微信开放平台的应用 id */
    public void toWXPayNotSign(final Context context, String appId) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show();
                } else {
                    listener.onCancel();
                }
            }
        });
    }

    /** 支付结果的监听(与支付宝的相同) */
    public WXPayUtils setPayListener(AliPayUtils.OnAlipayListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The builder's seven fields match those of the WeChat SDK's PayReq, which is sent to the
     * WeChat client to start a payment. In this stub they are stored but never read, so build()
     * and toWXPayNotSign send nothing.
     */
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
