package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MyMakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.UserAdminsexams;
import com.obdedex.cloud.pro.newcloud.app.bean.MexamsInfosBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.OfflineSchool;

import java.util.ArrayList;

/**
 * 线下课程、练习考试入口(更多)、培训列表、考试预约; 我的离线课程.
 */
public interface OfflineContract {
    interface OfflineListView extends IView {
        void setDialogData(ArrayList<OfflineSchool> data, boolean isSelect);

        void showCategoryWindows(ArrayList<CommonCategory> data);

        void showSpingViewFooterEnable(boolean enable);

        void showStateViewState(int state);

        void getMnExam(MnExam mnExam);

        void getMexamsInfos(MexamsInfosBean mexamsInfosBean);

        void getMexamsInfo2(MnExam2Bean mnExam2Bean);

        void makeExams(MakeExams makeExams);

        void getMyMakeExams(MyMakeExams myMakeExams);

        void getUserAdminsexams(UserAdminsexams userAdminsexams);

        void getMyIde(MyIdeBean myIdeBean);
    }

    interface OwnerOfflineView extends IView {
    }

    interface Model extends IModel {
    }
}
