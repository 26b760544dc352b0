/*
 * One record in an exam or wrong-question list: paper info, update and creation times in seconds,
 * progress as a percentage, status, wrong count, score and a question's content. score is a String
 * while pass in PaperInfoBean is an int, so comparing a result with the pass mark needs parsing
 * first. For example, "75" must become 75 before it can be checked against a pass of 60.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.examination;

/** 考试/错题记录一项 */
public class Exam {
    private PaperInfoBean paper_info;
    /** 秒 */
    private String update_time;
    /** 百分比 */
    private int progress;
    private int status;
    private int wrong_count;
    private String score;
    /**
     * question_info holds only a question's text and is null for a record that never received one.
     */
    private QuestionInfoBean question_info;
    /** 秒 */
    private String ctime;

    public PaperInfoBean getPaper_info() {
        return paper_info;
    }

    public void setPaper_info(PaperInfoBean paper_info) {
        this.paper_info = paper_info;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWrong_count() {
        return wrong_count;
    }

    public void setWrong_count(int wrong_count) {
        this.wrong_count = wrong_count;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public QuestionInfoBean getQuestion_info() {
        return question_info;
    }

    public void setQuestion_info(QuestionInfoBean question_info) {
        this.question_info = question_info;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    /**
     * exams_paper_id and pass have getters only; the title is the only field here that can be
     * changed.
     */
    public static class PaperInfoBean {
        private int exams_paper_id;
        private String exams_paper_title;
        /** 合格分 */
        private int pass;

        public int getExams_paper_id() {
            return exams_paper_id;
        }

        public int getPass() {
            return pass;
        }

        public String getExams_paper_title() {
            return exams_paper_title;
        }

        public void setExams_paper_title(String exams_paper_title) {
            this.exams_paper_title = exams_paper_title;
        }
    }

    public static class QuestionInfoBean {
        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
