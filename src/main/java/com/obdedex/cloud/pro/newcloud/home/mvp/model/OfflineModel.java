package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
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
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.LecturerService;
import com.obdedex.cloud.pro.newcloud.home.api.service.NewsService;
import com.obdedex.cloud.pro.newcloud.home.api.service.OfflineService;
import com.obdedex.cloud.pro.newcloud.home.api.service.PolicyService;
import com.obdedex.cloud.pro.newcloud.home.api.service.SchoolService;

import java.util.ArrayList;

import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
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
 * 线下课程、练习考试入口、考试预约. Requests come in a later issue.
 */
@ActivityScope
public class OfflineModel extends BaseModel implements OfflineContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OfflineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // 正式考试: 预约 (issue 9)
    private FormalExamService formal() {
        return mRepositoryManager.obtainRetrofitService(FormalExamService.class);
    }

    private Observable<String> lock() {
        return MApplication.codedLock(mRepositoryManager);
    }

    @Override
    public Observable<MexamsInfosBean> getMexamsInfos() {
        return lock().flatMap(lock -> formal().getMexamsInfos(M.getEncryptData(lock, M.getMapString()), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<MyIdeBean> getMyIde(String eid) {
        return lock().flatMap(lock -> formal().getMyIde(M.getEncryptData(lock, M.getMapString("eid", eid)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<MyMakeExams> getMyMakeExams(String eid) {
        return lock().flatMap(lock -> formal().getMyMakeExams(M.getEncryptData(lock, M.getMapString("eid", eid)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<UserAdminsexams> getUserAdminsexams(String eid) {
        return lock().flatMap(lock -> formal().getUserAdminsexams(M.getEncryptData(lock, M.getMapString("eid", eid)), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<MakeExams> makeExams(String id, String adminId, String examId, String type, String stime) {
        return lock().flatMap(lock -> formal().makeExams(M.getEncryptData(lock, M.getMapString("id", id, "admin_id", adminId,
                "exam_id", examId, "type", type, "stime", stime)), Utils.getAouthToken(mApplication)));
    }

    private ExamService exam() {
        return mRepositoryManager.obtainRetrofitService(ExamService.class);
    }

    @Override
    public Observable<MnExam> getMnExam() {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> exam().getMnExam(M.getEncryptData(lock, "{}"), Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<MnExam2Bean> getMnExam2() {
        return MApplication.codedLock(mRepositoryManager).flatMap(lock -> exam().getMnExam2(M.getEncryptData(lock, "{}"), Utils.getAouthToken(mApplication)));
    }

    // 线下课, 讲师, 机构, 资讯, 政策 (issue 6)
    private <S> S api(Class<S> service) {
        return mRepositoryManager.obtainRetrofitService(service);
    }

    /** 取加密密钥后把参数加密成 en_params */
    private Observable<String> en(Object... params) {
        return MApplication.codedLock(mRepositoryManager).map(lock -> M.getEncryptData(lock, M.getMapString(params)));
    }

    private String token() {
        return Utils.getAouthToken(mApplication);
    }

    @Override
    public Observable<ResponseBean<ArrayList<CourseOffline>>> getOfflineList(int page, String schoolId, String teacherId) {
        return en("page", page, "count", 10, "school_id", schoolId, "teacher_id", teacherId).flatMap(p -> api(OfflineService.class).getList(p, token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<OfflineSchool>>> getOfflineSchools() {
        return en().flatMap(p -> api(OfflineService.class).getSchools(p, token()));
    }

    @Override
    public Observable<ResponseBean<CourseOffline>> getOfflineInfo(String courseId) {
        return en("course_id", courseId).flatMap(p -> api(OfflineService.class).getInfo(p, token()));
    }

    @Override
    public Observable<ResponseBean<Integer>> collectOffline(String courseId) {
        return en("course_id", courseId).flatMap(p -> api(OfflineService.class).collect(p, token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<CourseOffline>>> getOfflineCollectList(int page) {
        return en("page", page, "count", 10).flatMap(p -> api(OfflineService.class).getCollectList(p, token()));
    }

    @Override
    public Observable<ResponseBean<CourseOffline>> bookOffline(String courseId) {
        return en("course_id", courseId).flatMap(p -> api(OfflineService.class).book(p, token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<CourseOffline>>> getMyOffline(int status, int page) {
        return en("status", status, "page", page, "count", 10).flatMap(p -> api(OfflineService.class).getMyList(p, token()));
    }

    @Override
    public Observable<ResponseBean<String>> completeOffline(String orderId) {
        return en("order_id", orderId).flatMap(p -> api(OfflineService.class).complete(p, token()));
    }

    @Override
    public Observable<SreachTeacherBean> getLecturerList(int page) {
        return en("page", page, "count", 10).flatMap(p -> api(LecturerService.class).getList(p, token()));
    }

    @Override
    public Observable<ResponseBean<Teacher>> getLecturerInfo(String id) {
        return en("id", id).flatMap(p -> api(LecturerService.class).getInfo(p, token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<Organization>>> getSchoolList(int page) {
        return en("page", page, "count", 10).flatMap(p -> api(SchoolService.class).getList(p, token()));
    }

    @Override
    public Observable<ResponseBean<Organization>> getSchoolInfo(String id) {
        return en("id", id).flatMap(p -> api(SchoolService.class).getInfo(p, token()));
    }

    @Override
    public Observable<HomePolicyBean> getNewsList(int page) {
        return en("page", page, "count", 10).flatMap(p -> api(NewsService.class).getList(p, token()));
    }

    @Override
    public Observable<PolicyDetailsBean> getNewsInfo(String id) {
        return en("id", id).flatMap(p -> api(NewsService.class).getInfo(p, token()));
    }

    @Override
    public Observable<ResponseBean<ArrayList<CommonCategory>>> getPolicyClasses() {
        return en().flatMap(p -> api(PolicyService.class).getClasses(p, token()));
    }

    @Override
    public Observable<PolicyClassBean> getPolicyList(String cateId, int type, int page) {
        return en("cate_id", cateId, "type", type, "page", page, "count", 10).flatMap(p -> api(PolicyService.class).getList(p, token()));
    }

    @Override
    public Observable<PolicySreachBean> searchPolicy(String keyword, String cateId) {
        return en("keyword", keyword, "cate_id", cateId).flatMap(p -> api(PolicyService.class).search(p, token()));
    }

    @Override
    public Observable<PolicyDetailsBean> getPolicyInfo(String id) {
        return en("id", id).flatMap(p -> api(PolicyService.class).getInfo(p, token()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
