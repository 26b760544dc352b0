/*
 * Models the Alipay order response, whose order string sits at data.alipay.basic. Callers read it
 * with getData().getAlipay().getBasic(), and any level the server leaves out comes back null.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

/** 支付宝下单结果 */
public class BuyVipAliBean extends ResponseBean<BuyVipAliBean.DataBean> {
    public static class DataBean {
        private AlipayBean alipay;

        public AlipayBean getAlipay() {
            return alipay;
        }

        public void setAlipay(AlipayBean alipay) {
            this.alipay = alipay;
        }

        public static class AlipayBean {
            /** 订单串 */
            private String basic;

            public String getBasic() {
                return basic;
            }

            public void setBasic(String basic) {
                this.basic = basic;
            }
        }
    }
}
