/*
 * Models the province, city and district tree read from an asset file. Area holds an id and title,
 * and Parent adds a typed child list. The nested subclasses fix that type level by level: a
 * province's children are cities, a city's children are districts, and districts are leaves with
 * no child field.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.address;

import java.util.List;

/** 省市区三级数据(assets/address.json) */
public class AddressBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** 一个地区: id 和名称 */
    public static class Area {
        private String area_id;
        private String title;

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /** 有下一级的地区(省、市) */
    public static class Parent<C> extends Area {
        /**
         * Null when the JSON has no child key, so guard it before iterating.
         */
        private List<C> child;

        public List<C> getChild() {
            return child;
        }

        public void setChild(List<C> child) {
            this.child = child;
        }
    }

    /** 省 */
    public static class DataBean extends Parent<DataBean.ChildBeanX> {
        /** 市 */
        public static class ChildBeanX extends Parent<ChildBeanX.ChildBean> {
            /** 区县 */
            public static class ChildBean extends Area {
            }
        }
    }
}
