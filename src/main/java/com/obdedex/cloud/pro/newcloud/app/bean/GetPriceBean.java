/*
 * Models the sign-up price response: a product name, two price strings and the coupons that can be
 * used with them. Money is kept as text. To work out a total, a caller parses it; for example,
 * "199.00" minus a coupon amount of "20.00" gives 179.00. Coupons also carry a client-only check
 * flag.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import java.util.List;

/** 报名价格 */
public class GetPriceBean extends ResponseBean<GetPriceBean.DataBean> {
    public static class DataBean {
        private String proName;
        /** 元,带两位小数 */
        private String vip_year;
        /**
         * Price as a string, like vip_year; nothing here converts or checks it.
         */
        private String price;
        /**
         * Null when the response has no coupons key; an empty array gives an empty list.
         */
        private List<CouponsBean> coupons;

        public String getProName() {
            return proName;
        }

        public void setProName(String proName) {
            this.proName = proName;
        }

        public String getVip_year() {
            return vip_year;
        }

        public void setVip_year(String vip_year) {
            this.vip_year = vip_year;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<CouponsBean> getCoupons() {
            return coupons;
        }

        public void setCoupons(List<CouponsBean> coupons) {
            this.coupons = coupons;
        }

        public static class CouponsBean {
            /**
             * The coupon code is a string, separate from its display name and amount.
             */
            private String code;
            private String cpuponName;
            /**
             * The amount is text; parse it before subtracting it from a price.
             */
            private String amount;
            /** 客户端勾选状态,不来自服务器 */
            private boolean check;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getCpuponName() {
                return cpuponName;
            }

            public void setCpuponName(String cpuponName) {
                this.cpuponName = cpuponName;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            /**
             * False after parsing unless the JSON happens to contain a "check" key, so every
             * coupon starts unselected.
             */
            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
