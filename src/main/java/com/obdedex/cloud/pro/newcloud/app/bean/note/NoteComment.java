/*
 * Holds one comment on a note: the author in the nested UserinfoBean, the creation time and the
 * comment text.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.note;

/** 笔记评论一项 */
public class NoteComment {
    /**
     * Null when author info is missing, so check it before reading the name or avatar.
     */
    private UserinfoBean userinfo;
    /** 秒 */
    private String ctime;
    /**
     * The comment text is stored under note_description, the same field name Note uses for a
     * note's body.
     */
    private String note_description;

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getNote_description() {
        return note_description;
    }

    public void setNote_description(String note_description) {
        this.note_description = note_description;
    }

    /**
     * Author info here carries a small avatar, not the large one the message types use.
     */
    public static class UserinfoBean {
        private String uname;
        private String avatar_small;

        public String getUname() {
            return uname;
        }

        public void setUname(String uname) {
            this.uname = uname;
        }

        public String getAvatar_small() {
            return avatar_small;
        }

        public void setAvatar_small(String avatar_small) {
            this.avatar_small = avatar_small;
        }
    }
}
