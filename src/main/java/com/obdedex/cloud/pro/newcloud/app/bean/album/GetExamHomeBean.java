/*
 * Models an exam paper as a ResponseBean payload: a DataBean with title, question count, time
 * limit in minutes and paper id, plus a PaperOptionsBean that carries the questions. Gson maps the
 * questions from the keys "1", "2" and "3" into three lists. Each list is typed by a QuestionBean
 * subclass that fixes the class of its answer options. The types here implement Serializable so
 * the paper can travel in a Bundle, and ExamResultBean reuses PaperOptionsBean to carry the same
 * questions back with the result. Client-side state such as is_do sits on the same question
 * objects as the server fields, so it travels with the paper.
 */
package com.obdedex.cloud.pro.newcloud.app.bean.album;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 考试试卷(整份放进 Bundle) */
public class GetExamHomeBean extends ResponseBean<GetExamHomeBean.DataBean> implements Serializable {
    /**
     * reply_time is in minutes while ExamResultBean's anser_time is in seconds, so comparing them
     * needs a factor of 60: a 30-minute limit is 1800 seconds.
     */
    public static class DataBean implements Serializable {
        private String exams_paper_title;
        private int questions_count;
        /** 分钟 */
        private int reply_time;
        private int exams_paper_id;
        private PaperOptionsBean paper_options;

        public String getExams_paper_title() {
            return exams_paper_title;
        }

        public void setExams_paper_title(String exams_paper_title) {
            this.exams_paper_title = exams_paper_title;
        }

        public int getQuestions_count() {
            return questions_count;
        }

        public void setQuestions_count(int questions_count) {
            this.questions_count = questions_count;
        }

        public int getReply_time() {
            return reply_time;
        }

        public void setReply_time(int reply_time) {
            this.reply_time = reply_time;
        }

        public int getExams_paper_id() {
            return exams_paper_id;
        }

        public void setExams_paper_id(int exams_paper_id) {
            this.exams_paper_id = exams_paper_id;
        }

        public PaperOptionsBean getPaper_options() {
            return paper_options;
        }

        public void setPaper_options(PaperOptionsBean paper_options) {
            this.paper_options = paper_options;
        }

        /**
         * exams_paper_options_id is a String while exams_paper_id in the enclosing DataBean is an
         * int, so the two ids can't be compared without converting one of them.
         */
        public static class PaperOptionsBean implements Serializable {
            private String exams_paper_options_id;
            private OptionsQuestionsDataBean options_questions_data;

            public String getExams_paper_options_id() {
                return exams_paper_options_id;
            }

            public void setExams_paper_options_id(String exams_paper_options_id) {
                this.exams_paper_options_id = exams_paper_options_id;
            }

            public OptionsQuestionsDataBean getOptions_questions_data() {
                return options_questions_data;
            }

            public void setOptions_questions_data(OptionsQuestionsDataBean options_questions_data) {
                this.options_questions_data = options_questions_data;
            }

            /** 按题型分组:"1" 单选,"2" 多选,"3" 判断 */
            public static class OptionsQuestionsDataBean implements Serializable {
                @SerializedName("1")
                private List<_$1Bean> _$1 = new ArrayList<>();
                @SerializedName("2")
                private List<_$2Bean> _$2 = new ArrayList<>();
                @SerializedName("3")
                private List<_$3Bean> _$3 = new ArrayList<>();

                /**
                 * The three lists start as empty ArrayLists, so these getters return an empty list
                 * rather than null unless a setter or deserialization stores null in the field.
                 */
                public List<_$1Bean> get_$1() {
                    return _$1;
                }

                public void set_$1(List<_$1Bean> _$1) {
                    this._$1 = _$1;
                }

                public List<_$2Bean> get_$2() {
                    return _$2;
                }

                public void set_$2(List<_$2Bean> _$2) {
                    this._$2 = _$2;
                }

                public List<_$3Bean> get_$3() {
                    return _$3;
                }

                public void set_$3(List<_$3Bean> _$3) {
                    this._$3 = _$3;
                }

                /** 一道题; T 为其题型的选项类 */
                public static class QuestionBean<T> extends CheckedChoices {
                    /**
                     * Here the type id is an int, while OrderPracticeTopicBean's QuestionBean
                     * keeps the same field as a String.
                     */
                    private String exams_question_id;
                    private int exams_question_type_id;
                    private String content;
                    /**
                     * T is fixed by each subclass below. For example, _$2Bean makes this a
                     * List<_$2Bean.AnswerOptionsBeanXX>. The field has no initializer, so it is
                     * null until set.
                     */
                    private List<T> answer_options;
                    /** 客户端:1 = 已作答 */
                    private int is_do;

                    public String getExams_question_id() {
                        return exams_question_id;
                    }

                    public void setExams_question_id(String exams_question_id) {
                        this.exams_question_id = exams_question_id;
                    }

                    public int getExams_question_type_id() {
                        return exams_question_type_id;
                    }

                    public void setExams_question_type_id(int exams_question_type_id) {
                        this.exams_question_type_id = exams_question_type_id;
                    }

                    public String getContent() {
                        return content;
                    }

                    public void setContent(String content) {
                        this.content = content;
                    }

                    public List<T> getAnswer_options() {
                        return answer_options;
                    }

                    public void setAnswer_options(List<T> answer_options) {
                        this.answer_options = answer_options;
                    }

                    public int getIs_do() {
                        return is_do;
                    }

                    public void setIs_do(int is_do) {
                        this.is_do = is_do;
                    }
                }

                /** 一个选项 */
                public static class OptionBean implements Serializable {
                    /**
                     * This is the only data an option holds. The three subclasses below add no
                     * fields, so every option in every group reads its text through
                     * getAnswer_value.
                     */
                    private String answer_value;

                    public String getAnswer_value() {
                        return answer_value;
                    }

                    public void setAnswer_value(String answer_value) {
                        this.answer_value = answer_value;
                    }
                }

                /**
                 * Binds T to its own option class, so answer_options gets a concrete element type
                 * that Gson can resolve from this generic superclass; the list under key "1" holds
                 * these.
                 */
                public static class _$1Bean extends QuestionBean<_$1Bean.AnswerOptionsBean> {
                    public static class AnswerOptionsBean extends OptionBean {
                    }
                }

                /**
                 * Follows the same pattern for the key "2" list; AnswerOptionsBeanXX is empty and
                 * only names the option type.
                 */
                public static class _$2Bean extends QuestionBean<_$2Bean.AnswerOptionsBeanXX> {
                    public static class AnswerOptionsBeanXX extends OptionBean {
                    }
                }

                /**
                 * Follows the same pattern for the key "3" list, with option class
                 * AnswerOptionsBeanX.
                 */
                public static class _$3Bean extends QuestionBean<_$3Bean.AnswerOptionsBeanX> {
                    public static class AnswerOptionsBeanX extends OptionBean {
                    }
                }
            }
        }
    }
}
