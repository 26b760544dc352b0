/*
 * Holds one group's id, name, intro, logo address and its member and thread counts, all as
 * strings, with no logic beyond field access.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.group;

/** 小组一项 */
public class Group {
    /**
     * The id has a getter but no setter, so callers cannot change it through this class.
     */
    private String id;
    private String name;
    private String intro;
    /**
     * The counts are text, so a caller must parse them before comparing or adding; an unset count
     * stays null.
     */
    private String memberCount;
    private String threadCount;
    private String logoUrl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public String getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(String threadCount) {
        this.threadCount = threadCount;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }
}
