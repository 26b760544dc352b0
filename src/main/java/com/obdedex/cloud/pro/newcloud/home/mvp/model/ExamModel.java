package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.ExamContract;

import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.ExamsLog2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.Exam;
import com.obdedex.cloud.pro.newcloud.app.bean.examination.PracticeNotesBean;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.ExamService;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 考试记录、练习记录、考试收藏.
 */
@ActivityScope
public class ExamModel extends BaseModel implements ExamContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ExamModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    private ExamService service() {
        return mRepositoryManager.obtainRetrofitService(ExamService.class);
    }

    private Observable<String> en(Object... params) {
        return MApplication.codedLock(mRepositoryManager).map(lock -> M.getEncryptData(lock, M.getMapString(params)));
    }

    @Override
    public Observable<MnExam2Bean> getMnExam2() {
        return en().flatMap(en -> service().getMnExam2(en, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ExamsLog2Bean> getExamOwner(int type, String eid, String pid, String zpid, int page, int count) {
        return en("type", type, "eid", eid, "pid", pid, "zpid", zpid, "page", page, "count", count)
                .flatMap(en -> service().getExamOwner(en, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> deleteExamRecord(String id) {
        return en("id", id).flatMap(en -> service().deleteExamRecord(en, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<PracticeNotesBean> getPracticeOwner() {
        return en().flatMap(en -> service().getPracticeOwner(en, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<List<Exam>>> getExamCollect(int page, int count) {
        return en("page", page, "count", count).flatMap(en -> service().getExamCollect(en, Utils.getAouthToken(mApplication)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
