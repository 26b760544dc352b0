/*
 * Defines the MVP contract for album lists, exams and practice. The view interface's callbacks all
 * default to doing nothing. Each model method returns an RxJava Observable of one response bean.
 * AlbumModule binds AlbumModel as this Model and supplies the View from its constructor.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumDetailBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.ExamResultBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.GetExamHomeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeIdBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.OrderPracticeTopicBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SubmitExamsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseEventInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.AfterClassSubmitBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.ExamRankUser;

import java.util.ArrayList;

import io.reactivex.Observable;

/**
 * 套餐(专辑)、练习与考试: 套餐列表、考试说明、考试中、考试结果、顺序练习.
 */
public interface AlbumContract {
    /**
     * A callback added here with a default body leaves every existing implementer compiling
     * unchanged.
     */
    interface View extends IView {
        /** 各页只实现自己用到的回答; 其余默认不做事 */
        default void showExamHome(GetExamHomeBean getExamHomeBean) {
        }

        default void showPostExamHome(SubmitExamsBean submitExamsBean) {
        }

        default void showOrderPracticeId(OrderPracticeIdBean orderPracticeIdBean) {
        }

        default void showOrderPracticeTopic(OrderPracticeTopicBean orderPracticeTopicBean) {
        }

        default void showAddOrderPracticeTopic(SuccessBean successBean) {
        }

        default void showAfterClassExamSubmit(AfterClassSubmitBean afterClassSubmitBean) {
        }

        default void showCategoryWindows(ArrayList<CommonCategory> commonCategories) {
        }

        default void showExamResult(ExamResultBean examResultBean) {
        }

        default void showStateViewState(int state) {
        }

        default void showSpingViewFooterEnable(boolean enable) {
        }

        /** 套餐详情 (AlbumDetailFragment) */
        default void showAlbumDetail(AlbumDetailBean bean) {
        }

        /** 收藏 (true) 或取消收藏 (false) 已生效 */
        default void showAlbumCollect(boolean collected) {
        }

        /** 套餐的活动 */
        default void showCourseEvent(CourseEventInfo info) {
        }

        /** 考试排名 */
        default void showExamRank(ExamRankUser rank) {
        }
    }

    /**
     * Every method returns an RxJava Observable typed to one response bean. Ids are typed int in
     * some methods and String in others.
     */
    interface Model extends IModel {
        Observable<OrderPracticeIdBean> getOrderPracticeIds(String id);

        Observable<OrderPracticeTopicBean> getOrderPracticeTopics(String ids);

        Observable<SuccessBean> addOrderPracticeTopics(String sid, String id, String isRight, String content, String eid);

        /**
         * paperId is an int here and in getExamResult and getExamRank but a String in
         * postExamHome, so callers holding one form must convert it for the other.
         */
        Observable<GetExamHomeBean> getExamHome(int paperId, int examsType);

        Observable<ExamResultBean> getExamResult(int paperId, int examsUsersId);

        Observable<SubmitExamsBean> postExamHome(String paperId, String user_answer, String anser_time, String exams_type, String id);

        Observable<AfterClassSubmitBean> postAfterClassExam(String course_hour_id, String user_answer, String anser_time);

        /**
         * Paged query where page and count select a slice. getAlbumCollectList and getMyAlbumList
         * take the same pair without the order and category filters.
         */
        Observable<AlbumListBean> getAlbumList(String orderBy, String cateId, int page, int count);

        Observable<AlbumDetailBean> getAlbumInfo(String id);

        /**
         * Returns the library's generic DataBean, while showAlbumCollect takes just a boolean, so
         * the result has to be reduced to collected or not before it reaches the view.
         */
        Observable<DataBean> collectAlbum(int type, String sourceId);

        Observable<CommonCategory> getAlbumCategory(boolean update);

        Observable<AlbumListBean> getAlbumCollectList(int page, int count);

        Observable<CourseEventInfo> getCourseEventInfo(String course_id, String course_type);

        Observable<AlbumListBean> getMyAlbumList(int page, int count);

        /**
         * Returns the same OrderPracticeTopicBean type as getOrderPracticeTopics, so after-class
         * questions can go through the same topic handling.
         */
        Observable<OrderPracticeTopicBean> getAfterClassTopics(String course_hour_id);

        Observable<ExamRankUser> getExamRank(int paperId);
    }
}
