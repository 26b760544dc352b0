/*
 * Wraps the home-page training list in the shared response type, whose payload is a DataBean
 * holding a list of TrainBean entries, each with a title and two ids.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.home;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 首页培训列表 */
public class HomeBean2 extends ResponseBean<HomeBean2.DataBean> {
    public static class DataBean {
        /**
         * Null when the payload carries no train list, so check it before iterating.
         */
        private List<TrainBean> train;

        public List<TrainBean> getTrain() {
            return train;
        }

        public void setTrain(List<TrainBean> train) {
            this.train = train;
        }

        public static class TrainBean {
            private String title;
            /**
             * zid and eid are kept as opaque text ids and are not checked here.
             */
            private String zid;
            private String eid;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getZid() {
                return zid;
            }

            public void setZid(String zid) {
                this.zid = zid;
            }

            public String getEid() {
                return eid;
            }

            public void setEid(String eid) {
                this.eid = eid;
            }
        }
    }
}
