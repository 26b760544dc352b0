/*
 * Holds one question-bank category as an id and a title, both kept as text, with plain getters and
 * setters.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.examination;

/** 题库分类一项 */
public class TestClassify {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
