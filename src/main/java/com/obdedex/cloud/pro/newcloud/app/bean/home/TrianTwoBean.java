package com.obdedex.cloud.pro.newcloud.app.bean.home;

import java.util.List;

/** 培训二级列表 */
public class TrianTwoBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String cover;
        private String zy_cu_ca_id;
        private String title;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getZy_cu_ca_id() {
            return zy_cu_ca_id;
        }

        public void setZy_cu_ca_id(String zy_cu_ca_id) {
            this.zy_cu_ca_id = zy_cu_ca_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
