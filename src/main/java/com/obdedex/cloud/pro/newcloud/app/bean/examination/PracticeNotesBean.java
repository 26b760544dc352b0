/*
 * Practice records as a ResponseBean whose payload is a List of categories, each with a title and
 * its child practice sets. The counts in ChildBean are plain ints, and nothing here checks that
 * they agree with each other.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.examination;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 练习记录 */
public class PracticeNotesBean extends ResponseBean<List<PracticeNotesBean.DataBean>> {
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
            /**
             * Derived figures come straight from these ints: count 20 and done 15 leave 5
             * unanswered, and done * 100 / count gives 75 percent. A count of 0 makes that integer
             * division throw ArithmeticException.
             */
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
