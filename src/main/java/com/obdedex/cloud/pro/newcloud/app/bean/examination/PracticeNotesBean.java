package com.obdedex.cloud.pro.newcloud.app.bean.examination;

import java.util.List;

/** 练习记录 */
public class PracticeNotesBean {
    private int code;
    private String msg;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** 一个分类: title, 以及我在该分类下的练习(child) */
    public static class DataBean {
        private String title;
        private List<ChildBean> child;

        public String getTitle() {
            return title;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        /** 一套练习: 共 count 题, 已答 done, 答对 right, 答错 wrong */
        public static class ChildBean {
            private String title;
            private int count;
            private int done;
            private int right;
            private int wrong;

            public String getTitle() {
                return title;
            }

            public int getCount() {
                return count;
            }

            public int getDone() {
                return done;
            }

            public int getRight() {
                return right;
            }

            public int getWrong() {
                return wrong;
            }
        }
    }
}
