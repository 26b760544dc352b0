/*
 * Reply after handing in an after-class exercise: code, msg and a DataBean with right_count,
 * question_count and score. The counts give the hit rate directly; for example, 8 right of 10
 * questions is 80 percent. score is read as sent and is not computed here.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.examination;

/** 课后练习交卷应答: data 为得分 */
public class AfterClassSubmitBean {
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

    public static class DataBean {
        private int right_count;
        private int question_count;
        private int score;

        public int getRight_count() {
            return right_count;
        }

        public int getQuestion_count() {
            return question_count;
        }

        public int getScore() {
            return score;
        }
    }
}
