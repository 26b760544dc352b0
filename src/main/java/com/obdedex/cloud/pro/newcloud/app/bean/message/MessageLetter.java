/*
 * Holds one private-message conversation: its id, the other party in AndUserInfoBean, the list
 * time, and the latest message in LastMessageBean. Both nested types are static, so each can exist
 * without an outer instance.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.message;

/** 私信会话一项 */
public class MessageLetter {
    private String id;

    public String getId() {
        return id;
    }

    private AndUserInfoBean and_user_info;
    /** 秒 */
    private String list_ctime;
    /**
     * Null when no last message is supplied, so check it before reading content or mine.
     */
    private LastMessageBean last_message;

    public AndUserInfoBean getAnd_user_info() {
        return and_user_info;
    }

    public void setAnd_user_info(AndUserInfoBean and_user_info) {
        this.and_user_info = and_user_info;
    }

    public String getList_ctime() {
        return list_ctime;
    }

    public void setList_ctime(String list_ctime) {
        this.list_ctime = list_ctime;
    }

    public LastMessageBean getLast_message() {
        return last_message;
    }

    public void setLast_message(LastMessageBean last_message) {
        this.last_message = last_message;
    }

    public static class AndUserInfoBean {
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

    public static class LastMessageBean {
        /**
         * content has a setter, but mine and ctime have getters only.
         */
        private String content;
        /** 1 = 我发的 */
        private int mine;
        /**
         * This message time is raw text with no unit fixed by this class.
         */
        private String ctime;

        /**
         * Reads 0 when unset, so an absent flag does not match the value 1.
         */
        public int getMine() {
            return mine;
        }

        public String getCtime() {
            return ctime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
