/*
 * Holds one member user's display name and head portrait reference, both strings set and read
 * through plain accessors with no checks.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.member;

/** 会员用户一项 */
public class VipUser {
    private String uname;
    private String user_head_portrait;

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getUser_head_portrait() {
        return user_head_portrait;
    }

    public void setUser_head_portrait(String user_head_portrait) {
        this.user_head_portrait = user_head_portrait;
    }
}
