/*
 * Describes one shipping address inside a response whose data type is the nested DataBean, passed
 * through ResponseBean's type parameter. DataBean is a flat holder with a getter and setter for
 * each field and no checks or conversions.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.owner;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

/** 收货地址 */
public class GetAddressBean extends ResponseBean<GetAddressBean.DataBean> {
    public static class DataBean {
        private String id;
        /**
         * Kept as a raw int and never interpreted here; an unset value reads as 0.
         */
        private int is_bg;
        private String name;
        private String phone;
        private String address;
        /** "省,市,区" */
        private String location;
        /**
         * Nothing in the class derives province, city or area from location, or the reverse;
         * splitting a location such as "A,B,C" on commas gives A, B and C in that order, but
         * whoever fills the fields must keep both forms in step.
         */
        private String province;
        private String city;
        private String area;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_bg() {
            return is_bg;
        }

        public void setIs_bg(int is_bg) {
            this.is_bg = is_bg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }
    }
}
