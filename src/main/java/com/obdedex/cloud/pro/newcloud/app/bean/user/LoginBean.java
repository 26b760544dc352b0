/*
 * Holds the logged-in user's token, id, name, membership type and expiry, avatar and membership
 * title, all as Strings exposed only through getters.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.user;

/** 登录成功后的用户信息 */
public class LoginBean {
    private String oauth_token;
    private String uid;
    private String uname;
    /** 会员等级,数字 */
    private String vip_type;
    private String vip_expire;
    /** "我的"页与设置用: 头像(图片地址或 data: URI)、会员等级名 */
    private String avatar;
    private String vip_title;

    public String getAvatar() {
        return avatar;
    }

    public String getVip_title() {
        return vip_title;
    }

    public String getOauth_token() {
        return oauth_token;
    }

    public String getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    /**
     * vip_type is numeric text, so comparisons need Integer.parseInt or string equality rather
     * than ==.
     */
    public String getVip_type() {
        return vip_type;
    }

    public String getVip_expire() {
        return vip_expire;
    }
}
