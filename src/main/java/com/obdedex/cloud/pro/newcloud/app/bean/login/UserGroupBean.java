/*
 * Wraps a list of user groups in the shared response type; each DataBean carries only the group's
 * name as text.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.login;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 用户组列表 */
public class UserGroupBean extends ResponseBean<List<UserGroupBean.DataBean>> {
    public static class DataBean {
        /**
         * Null when the name is missing.
         */
        private String user_group_name;

        public String getUser_group_name() {
            return user_group_name;
        }

        public void setUser_group_name(String user_group_name) {
            this.user_group_name = user_group_name;
        }
    }
}
