/*
 * Holds one organization entry (id, title, info text and cover) plus a nested CountBean with video
 * and teacher counts, using plain getters and setters and no logic.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.organization;

/** 机构一项 */
public class Organization {
    private String id;
    private String title;
    private String info;
    private String cover;
    /**
     * Stays null until setCount is called, so a caller reading getCount().getVideo_count() must
     * check for null first.
     */
    private CountBean count;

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

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public CountBean getCount() {
        return count;
    }

    public void setCount(CountBean count) {
        this.count = count;
    }

    public static class CountBean {
        /**
         * Both counts are primitive ints, so a CountBean that was never given values reports 0 for
         * each rather than null.
         */
        private int video_count;
        private int teacher_count;

        public int getVideo_count() {
            return video_count;
        }

        public void setVideo_count(int video_count) {
            this.video_count = video_count;
        }

        public int getTeacher_count() {
            return teacher_count;
        }

        public void setTeacher_count(int teacher_count) {
            this.teacher_count = teacher_count;
        }
    }
}
