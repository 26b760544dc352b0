/*
 * Holds one lecturer's id, name, title, introduction, head image and school name, all as strings
 * with plain accessors.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.lecturer;

/** 讲师一项 */
public class Teacher {
    /**
     * The id is text, so compare it with equals and not as a number.
     */
    private String id;
    private String name;
    /** 职称 */
    private String title;
    /**
     * Free-form introduction text; no length or format is enforced.
     */
    private String info;
    private String headimg;
    /**
     * The school title is kept as given and stays null when it is never set.
     */
    private String school_title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getSchool_title() {
        return school_title;
    }

    public void setSchool_title(String school_title) {
        this.school_title = school_title;
    }
}
