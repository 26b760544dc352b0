/*
 * Holds one product review: the reviewer in a nested UidInfoBean with a name and a large avatar,
 * the creation time and the review text.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.mall;

/** 商品评价一项 */
public class MallCommentBean {
    /**
     * Null when no reviewer info is supplied, so check it before reading the name or avatar.
     */
    private UidInfoBean uidInfo;
    /**
     * The time is raw text; no unit or format is fixed here.
     */
    private String ctime;
    private String to_comment;

    public UidInfoBean getUidInfo() {
        return uidInfo;
    }

    public void setUidInfo(UidInfoBean uidInfo) {
        this.uidInfo = uidInfo;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getTo_comment() {
        return to_comment;
    }

    public void setTo_comment(String to_comment) {
        this.to_comment = to_comment;
    }

    /**
     * Reviewer details nested inside each review; the class is static, so it needs no outer
     * instance.
     */
    public static class UidInfoBean {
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
