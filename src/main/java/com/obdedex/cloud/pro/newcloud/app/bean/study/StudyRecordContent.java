/*
 * Holds one study record item whose only content is a VideoInfoBean carrying the video title.
 * video_info is null until setVideo_info is called, so reading the title needs a null check first.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.study;

/** 学习记录一项 */
public class StudyRecordContent {
    private VideoInfoBean video_info;

    public VideoInfoBean getVideo_info() {
        return video_info;
    }

    public void setVideo_info(VideoInfoBean video_info) {
        this.video_info = video_info;
    }

    public static class VideoInfoBean {
        private String video_title;

        public String getVideo_title() {
            return video_title;
        }

        public void setVideo_title(String video_title) {
            this.video_title = video_title;
        }
    }
}
