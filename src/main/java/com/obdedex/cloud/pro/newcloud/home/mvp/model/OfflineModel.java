/*
 * Implements the offline-course contract by turning each call into one encrypted request through
 * RequestModel.send. Each lambda receives the encrypted parameter string and the login token, and
 * hands both to a Retrofit service taken from the repository manager. Calls fall into groups by
 * service: formal exam booking, practice exams, offline courses, lecturers, schools, news and
 * policy. Every call that takes a page also sends a fixed count of 10. The service call is built
 * only after send has a request key, and the model keeps no request state of its own.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.PolicyDetailsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.OfflineSchool;
import com.obdedex.cloud.pro.newcloud.app.bean.organization.Organization;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicyClassBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.PolicySreachBean;
import com.obdedex.cloud.pro.newcloud.home.api.service.LecturerService;
import com.obdedex.cloud.pro.newcloud.home.api.service.NewsService;
import com.obdedex.cloud.pro.newcloud.home.api.service.OfflineService;
import com.obdedex.cloud.pro.newcloud.home.api.service.PolicyService;
import com.obdedex.cloud.pro.newcloud.home.api.service.SchoolService;

import java.util.ArrayList;

import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.home.api.service.ExamService;

import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MyMakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.UserAdminsexams;
import com.obdedex.cloud.pro.newcloud.app.bean.MexamsInfosBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.home.api.service.FormalExamService;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 线下课程、练习考试入口、考试预约.
 */
@ActivityScope
public class OfflineModel extends RequestModel implements OfflineContract.Model {
    /**
     * Field-injected after the constructor has run, so it is still null inside the constructor;
     * onDestroy sets it back to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * Dagger supplies the repository manager. The base class keeps it as mRepositoryManager, which
     * both send and the service helpers below read.
     */
    @Inject
    public OfflineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // 正式考试: 预约
    private FormalExamService formal() {
        // The lambdas call formal() themselves, so the service is fetched only when send applies
        // the lambda after the key arrives.
        return mRepositoryManager.obtainRetrofitService(FormalExamService.class);
    }

    @Override
    public Observable<MexamsInfosBean> getMexamsInfos() {
        // Passes no key-value pairs, so send encrypts an empty parameter list and still attaches
        // the token.
        return send((p, t) -> formal().getMexamsInfos(p, t));
    }

    @Override
    public Observable<MyIdeBean> getMyIde(String eid) {
        return send((p, t) -> formal().getMyIde(p, t), "eid", eid);
    }

    @Override
    public Observable<MyMakeExams> getMyMakeExams(String eid) {
        // getMyIde, getMyMakeExams and getUserAdminsexams each send the same single eid pair and
        // differ only in the endpoint they call.
        return send((p, t) -> formal().getMyMakeExams(p, t), "eid", eid);
    }

    @Override
    public Observable<UserAdminsexams> getUserAdminsexams(String eid) {
        return send((p, t) -> formal().getUserAdminsexams(p, t), "eid", eid);
    }

    @Override
    public Observable<MakeExams> makeExams(String id, String adminId, String examId, String type, String stime) {
        // Sends five pairs in this order: id, admin_id, exam_id, type, stime. The argument adminId
        // goes out under admin_id and examId under exam_id. All five are strings, so callers must
        // format stime themselves.
        return send((p, t) -> formal().makeExams(p, t), "id", id, "admin_id", adminId, "exam_id", examId, "type", type, "stime", stime);
    }

    private ExamService exam() {
        return mRepositoryManager.obtainRetrofitService(ExamService.class);
    }

    @Override
    public Observable<MnExam> getMnExam() {
        // The two practice-exam calls share the ExamService helper and send no parameters.
        return send((p, t) -> exam().getMnExam(p, t));
    }

    @Override
    public Observable<MnExam2Bean> getMnExam2() {
        return send((p, t) -> exam().getMnExam2(p, t));
    }

    // 线下课, 讲师, 机构, 资讯, 政策
    private <S> S api(Class<S> service) {
        // A generic lookup for the remaining services; each call names its own service class.
        return mRepositoryManager.obtainRetrofitService(service);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CourseOffline>>> getOfflineList(int page, String schoolId, String teacherId) {
        // page and the fixed count 10 are boxed into the Object varargs. schoolId and teacherId
        // are always handed to send as given, whatever their values.
        return send((p, t) -> api(OfflineService.class).getList(p, t), "page", page, "count", 10, "school_id", schoolId, "teacher_id", teacherId);
    }

    @Override
    public Observable<ResponseBean<ArrayList<OfflineSchool>>> getOfflineSchools() {
        return send((p, t) -> api(OfflineService.class).getSchools(p, t));
    }

    @Override
    public Observable<ResponseBean<CourseOffline>> getOfflineInfo(String courseId) {
        return send((p, t) -> api(OfflineService.class).getInfo(p, t), "course_id", courseId);
    }

    @Override
    public Observable<ResponseBean<Integer>> collectOffline(String courseId) {
        // Sends only course_id; the answer's data is an Integer.
        return send((p, t) -> api(OfflineService.class).collect(p, t), "course_id", courseId);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CourseOffline>>> getOfflineCollectList(int page) {
        return send((p, t) -> api(OfflineService.class).getCollectList(p, t), "page", page, "count", 10);
    }

    @Override
    public Observable<ResponseBean<CourseOffline>> bookOffline(String courseId) {
        return send((p, t) -> api(OfflineService.class).book(p, t), "course_id", courseId);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CourseOffline>>> getMyOffline(int status, int page) {
        // status comes first, then page and count. For example, getMyOffline(2, 1) sends status 2,
        // page 1 and count 10.
        return send((p, t) -> api(OfflineService.class).getMyList(p, t), "status", status, "page", page, "count", 10);
    }

    @Override
    public Observable<ResponseBean<String>> completeOffline(String orderId) {
        // Keyed by order_id rather than course_id, unlike the other offline-course calls.
        return send((p, t) -> api(OfflineService.class).complete(p, t), "order_id", orderId);
    }

    @Override
    public Observable<SreachTeacherBean> getLecturerList(int page) {
        // Answers with SreachTeacherBean rather than a ResponseBean, so callers read that type's
        // fields directly.
        return send((p, t) -> api(LecturerService.class).getList(p, t), "page", page, "count", 10);
    }

    @Override
    public Observable<ResponseBean<Teacher>> getLecturerInfo(String id) {
        return send((p, t) -> api(LecturerService.class).getInfo(p, t), "id", id);
    }

    @Override
    public Observable<ResponseBean<ArrayList<Organization>>> getSchoolList(int page) {
        // SchoolService answers with Organization objects, both for the list and for the details
        // in getSchoolInfo.
        return send((p, t) -> api(SchoolService.class).getList(p, t), "page", page, "count", 10);
    }

    @Override
    public Observable<ResponseBean<Organization>> getSchoolInfo(String id) {
        return send((p, t) -> api(SchoolService.class).getInfo(p, t), "id", id);
    }

    @Override
    public Observable<HomePolicyBean> getNewsList(int page) {
        return send((p, t) -> api(NewsService.class).getList(p, t), "page", page, "count", 10);
    }

    @Override
    public Observable<PolicyDetailsBean> getNewsInfo(String id) {
        // News details reuse PolicyDetailsBean, the same type that getPolicyInfo returns.
        return send((p, t) -> api(NewsService.class).getInfo(p, t), "id", id);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CommonCategory>>> getPolicyClasses() {
        return send((p, t) -> api(PolicyService.class).getClasses(p, t));
    }

    @Override
    public Observable<PolicyClassBean> getPolicyList(String cateId, int type, int page) {
        // Sends four pairs: cate_id, type, page and count. For example, getPolicyList("3", 0, 2)
        // sends cate_id "3", type 0, page 2 and count 10.
        return send((p, t) -> api(PolicyService.class).getList(p, t), "cate_id", cateId, "type", type, "page", page, "count", 10);
    }

    @Override
    public Observable<PolicySreachBean> searchPolicy(String keyword, String cateId) {
        // Search sends keyword and cate_id only, with no page or count pair.
        return send((p, t) -> api(PolicyService.class).search(p, t), "keyword", keyword, "cate_id", cateId);
    }

    @Override
    public Observable<PolicyDetailsBean> getPolicyInfo(String id) {
        return send((p, t) -> api(PolicyService.class).getInfo(p, t), "id", id);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected references. After this call mGson
        // and mApplication are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
