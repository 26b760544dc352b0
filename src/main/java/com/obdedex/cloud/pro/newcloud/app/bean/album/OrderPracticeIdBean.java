/*
 * Describes a sequential practice set as a ResponseBean payload: its title, right and wrong
 * counts, and an ordered list of question entries with each one's answer state. An entry
 * identifies its question only by sid. None of these classes implement Serializable, so unlike the
 * exam beans they can't be put in a Bundle as Serializable.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.album;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 顺序练习的题目 id 列表 */
public class OrderPracticeIdBean extends ResponseBean<OrderPracticeIdBean.DataBean> {
    /**
     * title has a getter but no setter, while right, wrong and idList can be replaced locally.
     */
    public static class DataBean {
        /** 练习名称 */
        private String title;
        private int right;
        private int wrong;
        private List<IdListBean> idList;

        public String getTitle() {
            return title;
        }

        public int getRight() {
            return right;
        }

        public void setRight(int right) {
            this.right = right;
        }

        public int getWrong() {
            return wrong;
        }

        public void setWrong(int wrong) {
            this.wrong = wrong;
        }

        public List<IdListBean> getIdList() {
            return idList;
        }

        public void setIdList(List<IdListBean> idList) {
            this.idList = idList;
        }

        /**
         * esid and is_right together give three states. esid 0 means unanswered, and is_right's 1
         * or 0 only means right or wrong for an entry with a non-zero esid.
         */
        public static class IdListBean {
            /** 题目 id */
            private String sid;
            /** 0 = 未答,否则为答题记录 id */
            private int esid;
            /** 1 对 0 错 */
            private int is_right;

            public String getSid() {
                return sid;
            }

            public void setSid(String sid) {
                this.sid = sid;
            }

            public int getEsid() {
                return esid;
            }

            public void setEsid(int esid) {
                this.esid = esid;
            }

            public int getIs_right() {
                return is_right;
            }

            public void setIs_right(int is_right) {
                this.is_right = is_right;
            }
        }
    }
}
