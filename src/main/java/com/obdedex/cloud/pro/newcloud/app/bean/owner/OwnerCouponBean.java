/*
 * Describes a coupon list response whose data is a List of DataBean. Each entry holds the coupon
 * name, amount, name, validity text and use state as Strings, with plain getters and setters.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.owner;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 我的优惠券 */
public class OwnerCouponBean extends ResponseBean<List<OwnerCouponBean.DataBean>> {
    public static class DataBean {
        private String cpuponName;
        /**
         * amount is text, so it must be parsed before any arithmetic.
         */
        private String amount;
        private String name;
        /** "永久有效" 或日期 */
        private String utime;
        /** "0" 未用,"1" 已用,"2" 过期 */
        private String is_use;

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

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUtime() {
            return utime;
        }

        public void setUtime(String utime) {
            this.utime = utime;
        }

        /**
         * is_use holds text codes, so a "used" check is written as "1".equals(getIs_use()), which
         * also gives false when the value is null.
         */
        public String getIs_use() {
            return is_use;
        }

        public void setIs_use(String is_use) {
            this.is_use = is_use;
        }
    }
}
