/*
 * Holds one comment notification with its id, creation time, two users held in the nested
 * UserInfoBean, and two text fields, to_comment and info.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.message;

/** 评论消息一项 */
public class MessageComment {
    /**
     * The id has only a getter; declaring it apart from the other fields has no effect in Java.
     */
    private String id;

    public String getId() {
        return id;
    }

    /** 秒 */
    private String ctime;
    /**
     * uidinfo and fidinfo share one nested type, so each carries just a name and a large avatar,
     * and either may be null.
     */
    private UserInfoBean uidinfo;
    private UserInfoBean fidinfo;
    /**
     * to_comment and info are separate text fields that are stored independently.
     */
    private String to_comment;
    private String info;

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public UserInfoBean getUidinfo() {
        return uidinfo;
    }

    public void setUidinfo(UserInfoBean uidinfo) {
        this.uidinfo = uidinfo;
    }

    public UserInfoBean getFidinfo() {
        return fidinfo;
    }

    public void setFidinfo(UserInfoBean fidinfo) {
        this.fidinfo = fidinfo;
    }

    public String getTo_comment() {
        return to_comment;
    }

    public void setTo_comment(String to_comment) {
        this.to_comment = to_comment;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be built without a MessageComment instance.
     */
    public static class UserInfoBean {
        private String uname;
        private String avatar_big;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getAvatar_big() {
            return avatar_big;
        }

        public void setAvatar_big(String avatar_big) {
            this.avatar_big = avatar_big;
        }
    }
}
