/*
 * Models the WeChat order response, where the payment parameters sit three levels down, at
 * data.wxpay.basic. Each level is a plain holder with getters and setters, and any level the
 * server leaves out is null. A caller has to check getData(), getWxpay() and getBasic() in turn
 * before it reads the parameters.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import com.google.gson.annotations.SerializedName;

/** 微信下单结果 */
public class BuyVipBean extends ResponseBean<BuyVipBean.DataBean> {
    public static class DataBean {
        private WxpayBean wxpay;

        public WxpayBean getWxpay() {
            return wxpay;
        }

        public void setWxpay(WxpayBean wxpay) {
            this.wxpay = wxpay;
        }

        public static class WxpayBean {
            private BasicBean basic;

            public BasicBean getBasic() {
                return basic;
            }

            public void setBasic(BasicBean basic) {
                this.basic = basic;
            }

            /**
             * Holds seven string fields: appid, partnerid, prepayid, package, noncestr, timestamp
             * and sign, all copied from the response as they are. timestamp is kept as text, so
             * nothing is converted here.
             */
            public static class BasicBean {
                private String appid;
                private String partnerid;
                private String prepayid;
                /**
                 * package is a Java keyword, so the field is called packages and this annotation
                 * maps it to the JSON key "package". Without the annotation, that value would not
                 * be filled when parsing.
                 */
                @SerializedName("package")
                private String packages;
                private String noncestr;
                private String timestamp;
                private String sign;

                public String getAppid() {
                    return appid;
                }

                public void setAppid(String appid) {
                    this.appid = appid;
                }

                public String getPartnerid() {
                    return partnerid;
                }

                public void setPartnerid(String partnerid) {
                    this.partnerid = partnerid;
                }

                public String getPrepayid() {
                    return prepayid;
                }

                public void setPrepayid(String prepayid) {
                    this.prepayid = prepayid;
                }

                public String getPackages() {
                    return packages;
                }

                public void setPackages(String packages) {
                    this.packages = packages;
                }

                public String getNoncestr() {
                    return noncestr;
                }

                public void setNoncestr(String noncestr) {
                    this.noncestr = noncestr;
                }

                public String getTimestamp() {
                    return timestamp;
                }

                public void setTimestamp(String timestamp) {
                    this.timestamp = timestamp;
                }

                public String getSign() {
                    return sign;
                }

                public void setSign(String sign) {
                    this.sign = sign;
                }
            }
        }
    }
}
