/*
 * Carries practice questions as a ResponseBean payload whose DataBean wraps a list of
 * QuestionBean. Each question mixes server fields (type, content, level, analysis, correct letters
 * and options A to E) with two client-side fields: the user's answer and the flag for showing the
 * analysis. ExamResultBean reuses this QuestionBean for its wrong_questions list, so changing it
 * also changes what an exam result carries. The options are five separate String fields rather
 * than a list, so a question holds at most five options and any unused one stays null.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.album;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.List;

/** 顺序练习题目 */
public class OrderPracticeTopicBean extends ResponseBean<OrderPracticeTopicBean.DataBean> {
    public static class DataBean {
        private List<QuestionBean> question;

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        /**
         * The type id is a String here, so checks must compare against "1", "2" or "3" as text,
         * unlike the int type id in GetExamHomeBean's QuestionBean.
         */
        public static class QuestionBean extends CheckedChoices {
            private String exams_question_id;
            /** "1" 单选,"2" 多选,"3" 判断 */
            private String exams_question_type_id;
            private String content;
            private String level;
            private String analyze;
            /** 正确选项字母,按 A-E 排序 */
            private List<String> answer_true_option;
            /**
             * Each letter in answer_true_option names one of this object's A to E fields. For a
             * correct list ["A","C"], the texts are getA() and getC().
             */
            private AnswerOptionsBean answer_options;
            /** 客户端:用户的答案 */
            private String answer_user;
            /** 客户端:是否显示解析 */
            private boolean showLinear;

            public String getExams_question_id() {
                return exams_question_id;
            }

            public void setExams_question_id(String exams_question_id) {
                this.exams_question_id = exams_question_id;
            }

            public String getExams_question_type_id() {
                return exams_question_type_id;
            }

            public void setExams_question_type_id(String exams_question_type_id) {
                this.exams_question_type_id = exams_question_type_id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getAnalyze() {
                return analyze;
            }

            public void setAnalyze(String analyze) {
                this.analyze = analyze;
            }

            public List<String> getAnswer_true_option() {
                return answer_true_option;
            }

            public void setAnswer_true_option(List<String> answer_true_option) {
                this.answer_true_option = answer_true_option;
            }

            public AnswerOptionsBean getAnswer_options() {
                return answer_options;
            }

            public void setAnswer_options(AnswerOptionsBean answer_options) {
                this.answer_options = answer_options;
            }

            /**
             * answer_user is null until setAnswer_user is called, and stays null for a question
             * the user has not answered.
             */
            public String getAnswer_user() {
                return answer_user;
            }

            public void setAnswer_user(String answer_user) {
                this.answer_user = answer_user;
            }

            /**
             * showLinear defaults to false, so each new question starts with the flag off until
             * setShowLinear(true) is called.
             */
            public boolean isShowLinear() {
                return showLinear;
            }

            public void setShowLinear(boolean showLinear) {
                this.showLinear = showLinear;
            }

            /**
             * Implements Serializable itself, so the options can be serialized along with the
             * question; its five field names are the letters used in answer_true_option.
             */
            public static class AnswerOptionsBean implements java.io.Serializable {
                private String A;
                private String B;
                private String C;
                private String D;
                private String E;

                public String getA() {
                    return A;
                }

                public void setA(String A) {
                    this.A = A;
                }

                public String getB() {
                    return B;
                }

                public void setB(String B) {
                    this.B = B;
                }

                public String getC() {
                    return C;
                }

                public void setC(String C) {
                    this.C = C;
                }

                public String getD() {
                    return D;
                }

                public void setD(String D) {
                    this.D = D;
                }

                public String getE() {
                    return E;
                }

                public void setE(String E) {
                    this.E = E;
                }
            }
        }
    }
}
