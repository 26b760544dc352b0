/*
 * Builds course-list, detail, comment, question, group, bargain and favourite requests as RxJava
 * Observables for the course screens. Each method hands send a lambda that calls a Retrofit
 * service, followed by alternating field names and values. Most calls go to CourseService through
 * course(). The live-list branch of getCourseList and collectCourse call LiveService instead. List
 * paging uses the class constant COUNT of 10 items per page. Comments are the exception, with a
 * fixed first page of 20. onDestroy clears the injected fields and must be the last call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.BargainInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseEventInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.home.api.service.CourseService;
import com.obdedex.cloud.pro.newcloud.home.api.service.LiveService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.CourseContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 课程列表、章节、详情的请求.
 */
@ActivityScope
public class CourseModel extends RequestModel implements CourseContract.Model {
    /** 列表每页条数 */
    public static final int COUNT = 10;
    /**
     * Filled by Dagger field injection after construction and cleared in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches CourseService on each call; it is invoked only inside the lambdas given to send.
     */
    private CourseService course() {
        return mRepositoryManager.obtainRetrofitService(CourseService.class);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CourseOnline>>> getCourseList(boolean live, String cateId, String order, String keyword, int page) {
        // live selects the endpoint; when it is true, cateId, order and keyword are ignored. For
        // example, live=true and page=2 sends only page=2 and count=10 to LiveService.getLiveList.
        if (live) {
            return send((p, t) -> mRepositoryManager.obtainRetrofitService(LiveService.class).getLiveList(p, t), "page", page, "count", COUNT);
        }
        // Non-live lists send all five filters; for example, page=3 requests items 21 to 30 when
        // the server pages by count=10.
        return send((p, t) -> course().getCourseList(p, t), "cate_id", cateId, "order", order, "keyword", keyword, "page", page, "count", COUNT);
    }

    @Override
    public Observable<ResponseBean<CourseOnline>> getCourseInfo(String id, String type) {
        return send((p, t) -> course().getCourseInfo(p, t), "id", id, "type", type);
    }

    @Override
    public Observable<CourseEventInfo> getCourseEventInfo(String id, String type) {
        // Sends the same values as getCourseInfo under the names course_id and course_type instead
        // of id and type.
        return send((p, t) -> course().getCourseEventInfo(p, t), "course_id", id, "course_type", type);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CommentBean>>> getCommentList(String kind, String id) {
        // Always requests page 1 with 20 items, independent of COUNT, so only the first 20
        // comments can be loaded.
        return send((p, t) -> course().getCommentList(p, t), "course_id", id, "kind", kind, "page", 1, "count", 20);
    }

    @Override
    public Observable<DataBean> addQuestion(String id, String content) {
        return send((p, t) -> course().addQuestion(p, t), "course_id", id, "content", content);
    }

    @Override
    public Observable<DataBean> joinGroup(String id, String groupId) {
        return send((p, t) -> course().joinGroup(p, t), "course_id", id, "group_id", groupId);
    }

    @Override
    public Observable<ResponseBean<BargainInfo>> getBargainInfo(String id) {
        return send((p, t) -> course().getBargainInfo(p, t), "course_id", id);
    }

    @Override
    public Observable<DataBean> collectCourse(int type, String id) {
        // Uses LiveService rather than course(); sctype is fixed at 2, and the caller supplies
        // only type and the id sent as source_id.
        return send((p, t) -> mRepositoryManager.obtainRetrofitService(LiveService.class).collectCourse(p, t),
                "type", type, "sctype", 2, "source_id", id);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before releasing the injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
