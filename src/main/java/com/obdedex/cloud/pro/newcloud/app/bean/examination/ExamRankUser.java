/*
 * Exam ranking as a ResponseBean whose payload is a List of RankUser, one per user with username,
 * userface, score and answer time in seconds.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.examination;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 考试排行 */
public class ExamRankUser extends ResponseBean<List<ExamRankUser.RankUser>> {
    public static class RankUser {
        private String username;
        /** 秒 */
        private int anser_time;
        /**
         * score is a double, so it can hold a fraction such as 87.5, unlike the int score in
         * ExamResultBean. Printing it directly gives 87.5 or 90.0.
         */
        private double score;
        private String userface;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public int getAnser_time() {
            return anser_time;
        }

        public void setAnser_time(int anser_time) {
            this.anser_time = anser_time;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public String getUserface() {
            return userface;
        }

        public void setUserface(String userface) {
            this.userface = userface;
        }
    }
}
