/*
 * Declares the contract for the user's exam and practice records and for exam favourites.
 * ExamOwnerView has no defaults, so an implementer must supply all ten callbacks, including the
 * search ones; ExamCollectView has one. Model calls return Observables: MnExam2Bean, ExamsLog2Bean
 * and PracticeNotesBean come bare, and the delete and collect results come in ResponseBean.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ExamsLog2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.PracticeNotesBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachNewBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;

import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;

import java.util.List;

import io.reactivex.Observable;

/**
 * 我的考试记录、练习记录; 考试收藏.
 */
public interface ExamContract {
    interface ExamOwnerView extends IView {
        void hasMore(boolean dataEmpty, boolean hasMore);

        void getMexamsInfo2(MnExam2Bean mnExam2Bean);

        void showStateViewState(int state);

        void delete(int type, int position);

        /**
         * These are two overloads of emptyData: one takes only a flag, the other a page of YyBean
         * records plus refresh. Java resolves between them by argument types.
         */
        void emptyData(boolean empty);

        void emptyData(List<ExamsLog2Bean.DataBean.YyBean> data, boolean refresh);

        void showPracticeLog(PracticeNotesBean bean);

        void showSreach(SreachNewBean bean, boolean loadMore);

        void showTeacherSreach(SreachTeacherBean data, boolean loadMore);

        void showSpingViewFooterEnable(boolean enable);
    }

    /** 考试收藏 */
    interface ExamCollectView extends IView {
        /** 一页收藏; refresh 时替换, 否则追加 */
        void showCollect(List<Exam> data, boolean refresh, boolean hasMore);
    }

    interface Model extends IModel {
        Observable<MnExam2Bean> getMnExam2();

        /**
         * page and count page the log. The YyBean list nested in ExamsLog2Bean matches
         * emptyData(List, refresh).
         */
        Observable<ExamsLog2Bean> getExamOwner(int type, String eid, String pid, String zpid, int page, int count);

        Observable<ResponseBean<Object>> deleteExamRecord(String id);

        Observable<PracticeNotesBean> getPracticeOwner();

        /**
         * This uses the same page and count pair; the List of Exam payload fits showCollect.
         */
        Observable<ResponseBean<List<Exam>>> getExamCollect(int page, int count);
    }
}
