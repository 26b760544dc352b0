package com.obdedex.cloud.pro.newcloud.app.bean.examination;

import java.util.List;

/** 练习记录 */
public class PracticeNotesBean {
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
        private List<Object> child;

        public List<Object> getChild() {
            return child;
        }

        public void setChild(List<Object> child) {
            this.child = child;
        }
    }
}
