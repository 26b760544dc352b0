/*
 * Builds requests for mock exams, exam records, practice notes and saved exams as RxJava
 * Observables. Each method passes send a lambda that calls the matching ExamService endpoint,
 * followed by alternating field names and values. Paging values come from the caller and are not
 * fixed here. onDestroy clears the injected fields and must be the last call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.ExamContract;

import com.obdedex.cloud.pro.newcloud.app.bean.ExamsLog2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.PracticeNotesBean;
import com.obdedex.cloud.pro.newcloud.home.api.service.ExamService;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 考试记录、练习记录、考试收藏.
 */
@ActivityScope
public class ExamModel extends RequestModel implements ExamContract.Model {
    /**
     * Filled by Dagger field injection after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Looks up ExamService on each call; it is used only inside the lambdas given to send.
     */
    private ExamService service() {
        return mRepositoryManager.obtainRetrofitService(ExamService.class);
    }

    @Override
    public Observable<MnExam2Bean> getMnExam2() {
        return send((p, t) -> service().getMnExam2(p, t));
    }

    @Override
    public Observable<ExamsLog2Bean> getExamOwner(int type, String eid, String pid, String zpid, int page, int count) {
        // All six filters are forwarded unchanged, including page and count; no defaults are
        // applied when eid, pid or zpid are null.
        return send((p, t) -> service().getExamOwner(p, t), "type", type, "eid", eid, "pid", pid, "zpid", zpid, "page", page, "count", count);
    }

    @Override
    public Observable<ResponseBean<Object>> deleteExamRecord(String id) {
        // Deletes one record by id; the reply body is typed Object because only its status matters
        // to the caller.
        return send((p, t) -> service().deleteExamRecord(p, t), "id", id);
    }

    @Override
    public Observable<PracticeNotesBean> getPracticeOwner() {
        return send((p, t) -> service().getPracticeOwner(p, t));
    }

    @Override
    public Observable<ResponseBean<List<Exam>>> getExamCollect(int page, int count) {
        // Caller-supplied page and count select which part of the saved-exam list comes back.
        return send((p, t) -> service().getExamCollect(p, t), "page", page, "count", count);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before dropping the injected Gson and Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
