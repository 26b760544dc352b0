/*
 * Declares the contract behind offline courses, mock and formal exam entry, exam booking,
 * lecturers, organizations, news and policies, with one Model shared by OfflineListView,
 * OwnerOfflineView and InfoView. OfflineListView leaves only showOfflineList as a default, so an
 * implementer must supply its other eleven callbacks; the two other views have only empty
 * defaults. Model calls return RxJava Observables. Offline course, school, lecturer detail,
 * organization and policy-class data come in ResponseBean, while exam, news and policy data come
 * as bare beans.
 */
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
import com.obdedex.cloud.pro.newcloud.app.bean.PolicyDetailsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicyClassBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicySreachBean;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 线下课程、练习考试入口(更多)、培训列表、考试预约; 我的离线课程.
 */
public interface OfflineContract {
    interface OfflineListView extends IView {
        /** 线下课列表(或我收藏的线下课)的一页; more = 加载更多 */
        default void showOfflineList(List<CourseOffline> data, boolean more) {
        }

        /**
         * This takes the ArrayList of OfflineSchool that getOfflineSchools yields, plus an
         * isSelect flag.
         */
        void setDialogData(ArrayList<OfflineSchool> data, boolean isSelect);

        void showCategoryWindows(ArrayList<CommonCategory> data);

        void showSpingViewFooterEnable(boolean enable);

        void showStateViewState(int state);

        /**
         * The exam callbacks from here on each take the bean of a Model method: getMnExam,
         * getMexamsInfos, getMexamsInfo2 (filled by getMnExam2), makeExams, getMyMakeExams,
         * getUserAdminsexams and getMyIde.
         */
        void getMnExam(MnExam mnExam);

        void getMexamsInfos(MexamsInfosBean mexamsInfosBean);

        void getMexamsInfo2(MnExam2Bean mnExam2Bean);

        void makeExams(MakeExams makeExams);

        void getMyMakeExams(MyMakeExams myMakeExams);

        void getUserAdminsexams(UserAdminsexams userAdminsexams);

        void getMyIde(MyIdeBean myIdeBean);
    }

    /**
     * getMyOffline pages this view's orders with an int status and a page. completeOffline answers
     * with a String payload that matches showComplete's msg argument, while position has to come
     * from the caller.
     */
    interface OwnerOfflineView extends IView {
        /** 我的线下课/线下课管理的一页 */
        default void showOrders(List<CourseOffline> data, boolean more) {
        }

        /** 第 position 行已确认完成 */
        default void showComplete(int position, String msg) {
        }
    }

    /** 线下课详情, 讲师, 机构, 资讯和政策页(都是 MvpBackFragment): 每页只用到其中一两个回调 */
    interface InfoView extends IView {
        /**
         * This has the same signature as OfflineListView.showOfflineList, so one class
         * implementing both views meets both with one override.
         */
        default void showOfflineList(List<CourseOffline> data, boolean more) {
        }

        default void showOfflineInfo(CourseOffline course) {
        }

        /** 收藏状态改变(1 已收藏) */
        default void showCollect(int isCollect) {
        }

        /**
         * This takes no argument, although bookOffline answers with a CourseOffline.
         */
        default void showBooked() {
        }

        /**
         * This takes the nested ListBean list from the SreachTeacherBean that getLecturerList
         * yields.
         */
        default void showLecturers(List<SreachTeacherBean.DataBean.ListBean> data, boolean more) {
        }

        /**
         * The Teacher comes from getLecturerInfo.
         */
        default void showLecturer(Teacher teacher) {
        }

        /**
         * getSchoolList(page) pages organizations here, and getSchoolInfo yields the single
         * Organization for showOrganization.
         */
        default void showOrganizations(List<Organization> data, boolean more) {
        }

        default void showOrganization(Organization organization) {
        }

        /**
         * The element type is HomePolicyBean.DataBean, taken from the result of getNewsList.
         */
        default void showNews(List<HomePolicyBean.DataBean> data, boolean more) {
        }

        default void showPolicyClasses(ArrayList<CommonCategory> data) {
        }

        /**
         * This receives the PolicyClassBean data from getPolicyList. Unlike the paged lists,
         * showPolicySearch has no more flag.
         */
        default void showPolicies(List<PolicyClassBean.DataBean> data, boolean more) {
        }

        default void showPolicySearch(List<PolicySreachBean.DataBean> data) {
        }

        /**
         * getNewsInfo and getPolicyInfo both return PolicyDetailsBean, so news and policy detail
         * pages share this callback.
         */
        default void showArticle(PolicyDetailsBean.DataBean article) {
        }
    }

    interface Model extends IModel {
        /** 正式考试(预约) */
        Observable<MexamsInfosBean> getMexamsInfos();

        Observable<MyIdeBean> getMyIde(String eid);

        Observable<MyMakeExams> getMyMakeExams(String eid);

        Observable<UserAdminsexams> getUserAdminsexams(String eid);

        /**
         * This takes five String parameters in fixed order (id, adminId, examId, type, stime);
         * swapping two still compiles.
         */
        Observable<MakeExams> makeExams(String id, String adminId, String examId, String type, String stime);

        /**
         * This takes a page plus two String filters; the ResponseBean list fits showOfflineList.
         */
        Observable<ResponseBean<ArrayList<CourseOffline>>> getOfflineList(int page, String schoolId, String teacherId);

        Observable<ResponseBean<ArrayList<OfflineSchool>>> getOfflineSchools();

        Observable<ResponseBean<CourseOffline>> getOfflineInfo(String courseId);

        /**
         * This answers with an Integer, matching the int state that InfoView.showCollect takes.
         */
        Observable<ResponseBean<Integer>> collectOffline(String courseId);

        Observable<ResponseBean<ArrayList<CourseOffline>>> getOfflineCollectList(int page);

        Observable<ResponseBean<CourseOffline>> bookOffline(String courseId);

        /**
         * status is an int selector over the user's offline orders, and page pages them.
         */
        Observable<ResponseBean<ArrayList<CourseOffline>>> getMyOffline(int status, int page);

        Observable<ResponseBean<String>> completeOffline(String orderId);

        Observable<SreachTeacherBean> getLecturerList(int page);

        Observable<ResponseBean<Teacher>> getLecturerInfo(String id);

        Observable<ResponseBean<ArrayList<Organization>>> getSchoolList(int page);

        Observable<ResponseBean<Organization>> getSchoolInfo(String id);

        Observable<HomePolicyBean> getNewsList(int page);

        Observable<PolicyDetailsBean> getNewsInfo(String id);

        Observable<ResponseBean<ArrayList<CommonCategory>>> getPolicyClasses();

        /**
         * cateId and an int type filter the list, and page pages it for showPolicies.
         */
        Observable<PolicyClassBean> getPolicyList(String cateId, int type, int page);

        Observable<PolicySreachBean> searchPolicy(String keyword, String cateId);

        Observable<PolicyDetailsBean> getPolicyInfo(String id);

        Observable<MnExam> getMnExam();

        /**
         * ExamContract.Model declares getMnExam2 with the same MnExam2Bean result.
         */
        Observable<MnExam2Bean> getMnExam2();
    }
}
