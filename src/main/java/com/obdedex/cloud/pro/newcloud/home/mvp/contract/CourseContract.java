/*
 * Declares the course contract: one View whose callbacks all have empty defaults, and a Model
 * returning RxJava Observables. Lists, course info, comments and bargain data come wrapped in
 * ResponseBean. getCourseEventInfo returns its bean bare, and the write actions (addQuestion,
 * joinGroup, collectCourse) return the framework's DataBean.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.base.bean.DataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.BargainInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseEventInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 课程列表、课程章节、课程详情. Each course screen overrides the callbacks it shows.
 */
public interface CourseContract {
    interface View extends IView {
        /** A page of the course list (refresh = the first page). */
        default void showCourses(List<CourseOnline> list, boolean refresh) {
        }

        default void showCourse(CourseOnline course) {
        }

        default void showCourseEvent(CourseEventInfo info) {
        }

        /** The reviews, notes or questions of the course (kind review/note/question). */
        default void showComments(String kind, List<CommentBean> list) {
        }

        /**
         * This is the boolean form of the collect state; collectCourse takes the same choice as an
         * int type of 1 or 0.
         */
        default void showCollect(boolean collected) {
        }

        default void showBargain(BargainInfo info) {
        }
    }

    interface Model extends IModel {
        /**
         * page drives paging. The first page pairs with showCourses(list, true) and later pages
         * with false.
         */
        Observable<ResponseBean<ArrayList<CourseOnline>>> getCourseList(boolean live, String cateId, String order, String keyword, int page);

        Observable<ResponseBean<CourseOnline>> getCourseInfo(String id, String type);

        Observable<CourseEventInfo> getCourseEventInfo(String id, String type);

        /**
         * kind takes the same values that showComments receives, so the caller can route the
         * result back under the kind it asked for.
         */
        Observable<ResponseBean<ArrayList<CommentBean>>> getCommentList(String kind, String id);

        Observable<DataBean> addQuestion(String id, String content);

        Observable<DataBean> joinGroup(String id, String groupId);

        Observable<ResponseBean<BargainInfo>> getBargainInfo(String id);

        /** type 1 = collect, 0 = un-collect; sctype 2 = a course (albums send 1). */
        Observable<DataBean> collectCourse(int type, String id);
    }
}
