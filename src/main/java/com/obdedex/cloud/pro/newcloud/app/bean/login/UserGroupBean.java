package com.obdedex.cloud.pro.newcloud.app.bean.login;

import java.util.List;

/** 用户组列表 */
public class UserGroupBean {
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
        private String user_group_name;

        public String getUser_group_name() {
            return user_group_name;
        }

        public void setUser_group_name(String user_group_name) {
            this.user_group_name = user_group_name;
        }
    }
}
