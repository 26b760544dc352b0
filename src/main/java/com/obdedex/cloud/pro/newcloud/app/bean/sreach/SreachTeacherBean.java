/*
 * Describes a teacher search response: ResponseBean's data is a DataBean whose list field holds
 * one ListBean per teacher, with id, name, title, video count and head image address. There is no
 * logic beyond getters and setters.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.sreach;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 讲师搜索结果 */
public class SreachTeacherBean extends ResponseBean<SreachTeacherBean.DataBean> {
    public static class DataBean {
        /**
         * Null until setList is called, so callers must handle both a null list and an empty one.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {
            private String id;
            private String name;
            private String title;
            /**
             * Primitive int, so a teacher entry without a count reads 0.
             */
            private int video_count;
            /**
             * If passed to GlideLoaderUtil, a null or empty address clears the ImageView instead
             * of loading an image.
             */
            private String headimg;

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

            public int getVideo_count() {
                return video_count;
            }

            public void setVideo_count(int video_count) {
                this.video_count = video_count;
            }

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }
        }
    }
}
