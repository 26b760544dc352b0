package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.BargainInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseEventInfo;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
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
public class CourseModel extends BaseModel implements CourseContract.Model {
    /** 列表每页条数 */
    public static final int COUNT = 10;
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CourseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private CourseService course() {
        return mRepositoryManager.obtainRetrofitService(CourseService.class);
    }

    private String token() {
        return Utils.getAouthToken(mApplication);
    }

    /** The parameters, encrypted with the request key (fetched first when the app has none yet). */
    private Observable<String> params(Object... keyValues) {
        return MApplication.codedLock(mRepositoryManager).map(lock -> M.getEncryptData(lock, M.getMapString(keyValues)));
    }

    @Override
    public Observable<ResponseBean<ArrayList<CourseOnline>>> getCourseList(boolean live, String cateId, String order, String keyword, int page) {
        if (live) {
            return params("page", page, "count", COUNT).flatMap(p -> mRepositoryManager.obtainRetrofitService(LiveService.class).getLiveList(p, token()));
        }
        return params("cate_id", cateId, "order", order, "keyword", keyword, "page", page, "count", COUNT).flatMap(p -> course().getCourseList(p, token()));
    }

    @Override
    public Observable<ResponseBean<CourseOnline>> getCourseInfo(String id, String type) {
        return params("id", id, "type", type).flatMap(p -> course().getCourseInfo(p, token()));
    }

    @Override
    public Observable<CourseEventInfo> getCourseEventInfo(String id, String type) {
        return params("course_id", id, "course_type", type).flatMap(p -> course().getCourseEventInfo(p, token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<CommentBean>>> getCommentList(String kind, String id) {
        return params("course_id", id, "kind", kind, "page", 1, "count", 20).flatMap(p -> course().getCommentList(p, token()));
    }

    @Override
    public Observable<DataBean> addQuestion(String id, String content) {
        return params("course_id", id, "content", content).flatMap(p -> course().addQuestion(p, token()));
    }

    @Override
    public Observable<DataBean> joinGroup(String id, String groupId) {
        return params("course_id", id, "group_id", groupId).flatMap(p -> course().joinGroup(p, token()));
    }

    @Override
    public Observable<ResponseBean<BargainInfo>> getBargainInfo(String id) {
        return params("course_id", id).flatMap(p -> course().getBargainInfo(p, token()));
    }

    @Override
    public Observable<DataBean> collectCourse(int type, String id) {
        return params("type", type, "sctype", 2, "source_id", id).flatMap(p -> mRepositoryManager.obtainRetrofitService(LiveService.class).collectCourse(p, token()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
