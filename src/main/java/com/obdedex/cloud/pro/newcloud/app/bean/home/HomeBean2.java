package com.obdedex.cloud.pro.newcloud.app.bean.home;

import java.util.List;

/** 首页培训列表 */
public class HomeBean2 {
    private int code;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private List<TrainBean> train;

        public List<TrainBean> getTrain() {
            return train;
        }

        public void setTrain(List<TrainBean> train) {
            this.train = train;
        }

        public static class TrainBean {
            private String title;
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
