/*
 * Holds the scored result of an exam as a ResponseBean whose payload is the nested DataBean. The
 * payload pairs three things: the paper's questions, typed as the same PaperOptionsBean the exam
 * paper uses; the user's score summary; and the questions answered wrong, typed as the
 * order-practice QuestionBean. The classes here implement Serializable so the whole object can be
 * stored in a Bundle. Java serialization also requires each object reached through these fields,
 * including every wrong-question entry, to be serializable at run time.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.album;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.io.Serializable;
import java.util.List;

/** 考试结果(整份放进 Bundle 交给错题页) */
public class ExamResultBean extends ResponseBean<ExamResultBean.DataBean> implements Serializable {
    public static class DataBean implements Serializable {
        /** 试卷题目(与 GetExamHomeBean 同形) */
        private GetExamHomeBean.DataBean.PaperOptionsBean paper_options;
        private ExamsUserInfoBean exams_user_info;
        /** 答错的题(带答案、解析和我的答案) */
        private List<OrderPracticeTopicBean.DataBean.QuestionBean> wrong_questions;

        public List<OrderPracticeTopicBean.DataBean.QuestionBean> getWrong_questions() {
            return wrong_questions;
        }

        public GetExamHomeBean.DataBean.PaperOptionsBean getPaper_options() {
            return paper_options;
        }

        public void setPaper_options(GetExamHomeBean.DataBean.PaperOptionsBean paper_options) {
            this.paper_options = paper_options;
        }

        public ExamsUserInfoBean getExams_user_info() {
            return exams_user_info;
        }

        public void setExams_user_info(ExamsUserInfoBean exams_user_info) {
            this.exams_user_info = exams_user_info;
        }

        /**
         * All three values are ints that default to 0 until set, so a fractional score can't be
         * held here, unlike the double score in ExamRankUser.RankUser.
         */
        public static class ExamsUserInfoBean implements Serializable {
            private int score;
            private int wrong_count;
            /** 秒 */
            private int anser_time;

            public int getScore() {
                return score;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public int getWrong_count() {
                return wrong_count;
            }

            public void setWrong_count(int wrong_count) {
                this.wrong_count = wrong_count;
            }

            public int getAnser_time() {
                return anser_time;
            }

            public void setAnser_time(int anser_time) {
                this.anser_time = anser_time;
            }
        }
    }
}
