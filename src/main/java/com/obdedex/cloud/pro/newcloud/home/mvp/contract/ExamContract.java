package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ExamsLog2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.PracticeNotesBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachNewBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;

import java.util.List;

/**
 * 我的考试记录、练习记录; 考试收藏.
 */
public interface ExamContract {
    interface ExamOwnerView extends IView {
        void hasMore(boolean hasMore, boolean refresh);

        void getMexamsInfo2(MnExam2Bean mnExam2Bean);

        void showStateViewState(int state);

        void delete(int type, int id);

        void emptyData(boolean empty);

        void emptyData(List<ExamsLog2Bean.DataBean.YyBean> data, boolean hasMore);

        void showPracticeLog(PracticeNotesBean bean);

        void showSreach(SreachNewBean bean, boolean loadMore);

        void showTeacherSreach(SreachTeacherBean data, boolean loadMore);

        void showSpingViewFooterEnable(boolean enable);
    }

    /** 考试收藏 */
    interface ExamCollectView extends IView {
    }

    interface Model extends IModel {
    }
}
