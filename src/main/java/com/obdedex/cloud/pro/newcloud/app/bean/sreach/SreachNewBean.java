/*
 * Wraps a course search reply as a code, a message and a list of CourseListBean.DataBean rows. The
 * list has a getter only and is null unless set from outside by reflection, so callers must check
 * it before iterating.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.sreach;

import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseListBean;

import java.util.List;

/** 课程搜索结果应答: data 为课程列表(行同培训专区课程) */
public class SreachNewBean {
    private int code;
    private String msg;
    private List<CourseListBean.DataBean> data;

    public List<CourseListBean.DataBean> getData() {
        return data;
    }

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
}
