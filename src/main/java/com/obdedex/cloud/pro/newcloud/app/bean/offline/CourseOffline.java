/*
 * Holds one offline course with its own details (id, name, price, images, address, school,
 * description), lecturer and contact fields, and a student's order fields with order id, time and
 * learning status. Every field is a plain value with a getter and a setter and no logic, so fields
 * that are never filled stay null or 0.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.offline;

/** 线下课一项 */
public class CourseOffline {
    /**
     * The id and name are text, so compare the id with equals.
     */
    private String course_id;
    private String course_name;
    /**
     * Price is text here, unlike the double in CourseOnline, so parse it before arithmetic.
     */
    private String price;
    /** 1 = 显示虚拟报名数 */
    private int order_switch;
    /**
     * Both counts are stored independently; nothing here derives one from the other or chooses
     * between them.
     */
    private int course_order_count;
    private int course_order_count_mark;
    /**
     * Two separate image strings with no fallback between them.
     */
    private String imageurl;
    private String cover;
    private String address;
    /**
     * teacher_name and tname are separate fields, and this class does not keep them equal.
     */
    private String teacher_name;
    private String tname;
    /**
     * The contact phone and email are text and are not validated here.
     */
    private String tphone;
    private String temail;
    /**
     * The student fields hold enrolment details and are all null when unset.
     */
    private String student_name;
    /** "1" = 男 */
    private String student_sex;
    /**
     * Phone and email are free text without format checks.
     */
    private String student_phone;
    private String student_email;
    /** 秒 */
    private String order_time;
    /**
     * A status int that reads 0 when unset; its codes are not defined here.
     */
    private int learn_status;
    /**
     * The order id is text and stays null when it is never set.
     */
    private String order_id;
    /**
     * Description text, kept as given.
     */
    private String info;
    private String school_title;
    /** 1 = 已收藏 */
    private int is_collect;

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getCourse_name() {
        return course_name;
    }

    public void setCourse_name(String course_name) {
        this.course_name = course_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getOrder_switch() {
        return order_switch;
    }

    public void setOrder_switch(int order_switch) {
        this.order_switch = order_switch;
    }

    public int getCourse_order_count() {
        return course_order_count;
    }

    public void setCourse_order_count(int course_order_count) {
        this.course_order_count = course_order_count;
    }

    public int getCourse_order_count_mark() {
        return course_order_count_mark;
    }

    public void setCourse_order_count_mark(int course_order_count_mark) {
        this.course_order_count_mark = course_order_count_mark;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTphone() {
        return tphone;
    }

    public void setTphone(String tphone) {
        this.tphone = tphone;
    }

    public String getTemail() {
        return temail;
    }

    public void setTemail(String temail) {
        this.temail = temail;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    /**
     * Values other than "1" are not decoded here; compare with equals, since == on strings checks
     * identity.
     */
    public String getStudent_sex() {
        return student_sex;
    }

    public void setStudent_sex(String student_sex) {
        this.student_sex = student_sex;
    }

    public String getStudent_phone() {
        return student_phone;
    }

    public void setStudent_phone(String student_phone) {
        this.student_phone = student_phone;
    }

    public String getStudent_email() {
        return student_email;
    }

    public void setStudent_email(String student_email) {
        this.student_email = student_email;
    }

    public String getOrder_time() {
        return order_time;
    }

    public void setOrder_time(String order_time) {
        this.order_time = order_time;
    }

    public int getLearn_status() {
        return learn_status;
    }

    public void setLearn_status(int learn_status) {
        this.learn_status = learn_status;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getSchool_title() {
        return school_title;
    }

    public void setSchool_title(String school_title) {
        this.school_title = school_title;
    }

    public int getIs_collect() {
        return is_collect;
    }

    /**
     * Lets the collect state change in place, for example from 0 to 1.
     */
    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }
}
