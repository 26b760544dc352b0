/*
 * Models the home page response in a single object: banners, recommended categories, live courses,
 * two video lists, offline classes, teachers, organizations and news. Each list is null when its
 * key is missing from the JSON. Live.setTime is the only logic. It rewrites each live course's
 * display time from its begin time in seconds, so it has to run after parsing and before the list
 * is shown.
 */
package com.obdedex.cloud.pro.newcloud.app.bean;

import com.obdedex.cloud.pro.newcloud.app.bean.course.HomeLiveCourse;
import com.obdedex.cloud.pro.newcloud.app.bean.home.NewsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;
import java.util.ArrayList;
import java.util.List;

/** 首页数据 */
public class HomeDataBean {
    private int code;
    private String msg;
    /**
     * Banner items, each an AdvertBean with image, title and JSON link text.
     */
    private ArrayList<AdvertBean> home_ad;
    /**
     * Recommended categories, each with an id, title and icon address (see ReCate).
     */
    private ArrayList<ReCate> re_cate;
    private Live live;
    /**
     * best_video and new_video share the CourseOnline item type and differ only by key.
     */
    private ArrayList<CourseOnline> best_video;
    private ArrayList<CourseOnline> new_video;
    private List<CourseOffline> lineclass;
    private List<Teacher> teacher;
    /**
     * The JSON key "school" carries Organization items.
     */
    private List<Organization> school;
    private List<NewsBean> news;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public ArrayList<AdvertBean> getHome_ad() {
        return home_ad;
    }

    public void setHome_ad(ArrayList<AdvertBean> home_ad) {
        this.home_ad = home_ad;
    }

    public ArrayList<ReCate> getRe_cate() {
        return re_cate;
    }

    public void setRe_cate(ArrayList<ReCate> re_cate) {
        this.re_cate = re_cate;
    }

    public Live getLive() {
        return live;
    }

    public void setLive(Live live) {
        this.live = live;
    }

    public ArrayList<CourseOnline> getBest_video() {
        return best_video;
    }

    public void setBest_video(ArrayList<CourseOnline> best_video) {
        this.best_video = best_video;
    }

    public ArrayList<CourseOnline> getNew_video() {
        return new_video;
    }

    public void setNew_video(ArrayList<CourseOnline> new_video) {
        this.new_video = new_video;
    }

    public List<CourseOffline> getLineclass() {
        return lineclass;
    }

    public void setLineclass(List<CourseOffline> lineclass) {
        this.lineclass = lineclass;
    }

    public List<Teacher> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<Teacher> teacher) {
        this.teacher = teacher;
    }

    public List<Organization> getSchool() {
        return school;
    }

    public void setSchool(List<Organization> school) {
        this.school = school;
    }

    public List<NewsBean> getNews() {
        return news;
    }

    public void setNews(List<NewsBean> news) {
        this.news = news;
    }

    public static class ReCate {
        private String id;
        private String title;
        /** 图标地址 */
        private String middle_ids;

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

        public String getMiddle_ids() {
            return middle_ids;
        }

        public void setMiddle_ids(String middle_ids) {
            this.middle_ids = middle_ids;
        }
    }

    /**
     * Wraps the live course list under the JSON key "live_list".
     */
    public static class Live {
        private List<HomeLiveCourse> live_list;

        public List<HomeLiveCourse> getLive_list() {
            return live_list;
        }

        public void setLive_list(List<HomeLiveCourse> live_list) {
            this.live_list = live_list;
        }

        /** HomeFragment 在把 live_list 交给直播列表之前调用:把每项的开播时间写成 "MM-dd HH:mm 开播" */
        public void setTime() {
            // Locale.CHINA sets the locale symbols only; the time zone is still the device
            // default. The pattern has no year.
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MM-dd HH:mm", java.util.Locale.CHINA);
            // An empty list does nothing. A null live_list throws a NullPointerException here, so
            // only call this after live has been parsed with a list.
            for (HomeLiveCourse live : live_list) {
                // getBeginTime is in seconds, so it is multiplied by 1000 to make milliseconds.
                // For example, 3600 becomes Date(3600000), which at UTC+8 is formatted as "01-01
                // 09:00", and then " 开播" is appended.
                live.setTime(format.format(new java.util.Date(live.getBeginTime() * 1000)) + " 开播");
            }
        }
    }
}
