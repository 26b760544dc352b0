/*
 * Inherits all of CourseGridRecyclerAdapter's behaviour unchanged and only adds a distinct type.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

/**
 * 首页热门课程网格: 行与最新课程网格(CourseGridRecyclerAdapter, item_courses_gridview)相同,
 * 单独成类以便首页的点击回调区分来源.
 */
public class HotCourseGridRecyclerAdapter extends CourseGridRecyclerAdapter {

    public HotCourseGridRecyclerAdapter() {
        super();
    }
}
