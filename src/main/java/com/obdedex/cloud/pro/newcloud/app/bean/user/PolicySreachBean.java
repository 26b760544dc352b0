package com.obdedex.cloud.pro.newcloud.app.bean.user;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 政策搜索结果 */
public class PolicySreachBean extends ResponseBean<List<PolicySreachBean.DataBean>> {
    /** 与政策列表的一项同形 */
    public static class DataBean extends PolicyClassBean.DataBean {
    }
}
