/*
 * One exam difficulty entry whose only data is its levelTitle String.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.examination;

/** 考试难度一项 */
public class ExamLevel {
    private String levelTitle;

    public String getLevelTitle() {
        return levelTitle;
    }

    public void setLevelTitle(String levelTitle) {
        this.levelTitle = levelTitle;
    }
}
