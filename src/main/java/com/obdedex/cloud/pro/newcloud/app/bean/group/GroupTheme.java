/*
 * Holds one topic posted in a group: its title, body, poster name, last reply time and reply
 * count, all as strings.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.group;

/** 小组话题一项 */
public class GroupTheme {
    private String title;
    private String content;
    private String name;
    /**
     * Reply time is raw text; this class fixes no unit or format for it.
     */
    private String replytime;
    /**
     * The reply count is text too, so parse it before any arithmetic.
     */
    private String replaycount;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getReplytime() {
        return replytime;
    }

    public void setReplytime(String replytime) {
        this.replytime = replytime;
    }

    public String getReplaycount() {
        return replaycount;
    }

    public void setReplaycount(String replaycount) {
        this.replaycount = replaycount;
    }
}
