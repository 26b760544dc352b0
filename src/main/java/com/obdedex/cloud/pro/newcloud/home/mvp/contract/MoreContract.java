/*
 * Declares the contract for online tests, the article library and Q&A: one View with empty default
 * callbacks, and one Model whose six calls each return a ResponseBean-wrapped Observable. Each
 * list call maps to a show callback with the same element type. addQuestion returns a CommentBean,
 * while questionAdded takes no argument.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamLevel;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.TestClassify;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * "更多"页的在线测试、文库、问答.
 */
public interface MoreContract {
    interface View extends IView {
        default void showTestClassify(ArrayList<TestClassify> list) {
        }

        default void showExamLevels(ArrayList<ExamLevel> list) {
        }

        default void showExams(ArrayList<Exam> list) {
        }

        default void showArticles(ArrayList<HomePolicyBean.DataBean> list) {
        }

        default void showQuestions(ArrayList<CommentBean> list) {
        }

        /** 提问已保存 */
        default void questionAdded() {
        }
    }

    interface Model extends IModel {
        Observable<ResponseBean<ArrayList<TestClassify>>> getTestClassify();

        Observable<ResponseBean<ArrayList<ExamLevel>>> getExamLevels();

        /**
         * This takes two String filters; the Exam list fits showExams.
         */
        Observable<ResponseBean<ArrayList<Exam>>> getExamList(String cateId, String level);

        /**
         * page and count page articles here and questions in getQuestionList alike.
         */
        Observable<ResponseBean<ArrayList<HomePolicyBean.DataBean>>> getArticleList(int page, int count);

        Observable<ResponseBean<ArrayList<CommentBean>>> getQuestionList(int page, int count);

        Observable<ResponseBean<CommentBean>> addQuestion(String content);
    }
}
