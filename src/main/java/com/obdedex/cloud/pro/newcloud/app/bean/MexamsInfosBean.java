package com.obdedex.cloud.pro.newcloud.app.bean;

import java.util.List;

/** 考试列表(带预约状态) */
public class MexamsInfosBean {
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
        private String title;
        private String id;
        private String sid;
        private String pid;
        private String zpid;
        private String pass;
        /** 0 未预约 */
        private int is_zt;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }

        public String getZpid() {
            return zpid;
        }

        public void setZpid(String zpid) {
            this.zpid = zpid;
        }

        public String getPass() {
            return pass;
        }

        public void setPass(String pass) {
            this.pass = pass;
        }

        public int getIs_zt() {
            return is_zt;
        }

        public void setIs_zt(int is_zt) {
            this.is_zt = is_zt;
        }
    }
}
