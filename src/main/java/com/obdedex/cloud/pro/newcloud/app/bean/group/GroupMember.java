/*
 * Holds one group member's display name and large avatar reference, both strings read and written
 * through plain accessors.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.group;

/** 小组成员一项 */
public class GroupMember {
    private String name;
    private String avatar_big;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar_big() {
        return avatar_big;
    }

    public void setAvatar_big(String avatar_big) {
        this.avatar_big = avatar_big;
    }
}
