/*
 * Supplies the album, practice, exam and course requests for one activity scope. Each method packs
 * its arguments into key/value pairs with RequestParams.getMapString and turns them into one
 * string with RequestParams.getEncryptData, keyed by MApplication.getRequestKey(). It passes that
 * string, plus the token from Utils.getAouthToken(mApplication), to a Retrofit service obtained
 * from the injected repository manager. The service's Observable is returned either directly or
 * wrapped by Observable.just and unwrapped by flatMap. mApplication is read on every call, so it
 * must be injected before any method runs.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.bean.DataBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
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
import com.obdedex.cloud.pro.newcloud.app.utils.RequestParams;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.Cache;
import com.obdedex.cloud.pro.newcloud.home.api.service.AlbumService;
import com.obdedex.cloud.pro.newcloud.home.api.service.CategoryService;
import com.obdedex.cloud.pro.newcloud.home.api.service.CourseService;
import com.obdedex.cloud.pro.newcloud.home.api.service.LiveService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.AlbumContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import javax.inject.Inject;

/**
 * Dagger keeps one instance per activity-scoped component; AlbumModel_Factory runs the constructor
 * first and then sets the two injected fields.
 */
@ActivityScope
public class AlbumModel extends BaseModel implements AlbumContract.Model {
    @Inject
    Gson  mGson;
    /**
     * Supplies the token argument of every request through Utils.getAouthToken; it is set by field
     * injection after the constructor returns, so it is still null inside the constructor.
     */
    @Inject
    Application mApplication;

    /**
     * BaseModel keeps the repository manager as mRepositoryManager, which every method here uses
     * to obtain Retrofit services and, for categories, the RxCache service.
     */
    @Inject
    public AlbumModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The id goes out under the key "eid", the same key addOrderPracticeTopics uses for its eid
     * argument.
     */
    @Override
    public Observable<OrderPracticeIdBean> getOrderPracticeIds(String id) {

        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("eid", id));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).getOrderPracticeId(params,Utils.getAouthToken(mApplication));
    }

    /**
     * The whole ids string is sent as one value under "ids"; nothing here splits or checks it, so
     * an empty or null string reaches getMapString unchanged.
     */
    @Override
    public Observable<OrderPracticeTopicBean> getOrderPracticeTopics(String ids) {
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("ids", ids));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).getOrderPracticeTopic(params,Utils.getAouthToken(mApplication));
    }

    /**
     * Parameter order and key order differ: the pairs go out as eid, sid, id, is_right, content,
     * while callers pass (sid, id, isRight, content, eid) positionally.
     */
    @Override
    public Observable<SuccessBean> addOrderPracticeTopics(String sid, String id, String isRight, String content, String eid) {
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("eid", eid,"sid",sid,"id",id,"is_right",isRight,"content",content));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).addOrderPracticeTopic(params,Utils.getAouthToken(mApplication));

    }

    /**
     * Int arguments go to getMapString as they are; for example getExamHome(12, 2) sends
     * paper_id=12 and exams_type=2.
     */
    @Override
    public Observable<GetExamHomeBean> getExamHome(int paperId,int examsType) {
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("paper_id", paperId,"exams_type", examsType));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).getExamHome(params,Utils.getAouthToken(mApplication));    }

    @Override
    public Observable<ExamResultBean> getExamResult(int paperId, int examsUsersId) {
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("paper_id", paperId,"exams_users_id",examsUsersId));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).getExamResult(params,Utils.getAouthToken(mApplication));
    }

    /**
     * The id parameter is sent under "paper_options_id", and "anser_time" is the exact key string
     * the request carries, so changing either key changes what the server receives.
     */
    @Override
    public Observable<SubmitExamsBean> postExamHome(String paperId, String user_answer ,String anser_time, String exams_type,String id) {
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("paper_id", paperId,"user_answer",user_answer,"anser_time",anser_time,"exams_type",exams_type,"paper_options_id",id));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).postExamHome(params,Utils.getAouthToken(mApplication));    }

    /**
     * Uses the same "anser_time" key as postExamHome and sends no paper id, only the course hour
     * id with the answers.
     */
    @Override
    public Observable<AfterClassSubmitBean> postAfterClassExam(String course_hour_id, String user_answer, String anser_time) {
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("course_hour_id", course_hour_id,"user_answer",user_answer,"anser_time",anser_time));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).postAfterClassExam(params,Utils.getAouthToken(mApplication));
    }

    /**
     * The service method is invoked while this method runs, and Observable.just wraps the
     * Observable it returns. flatMap then hands that inner Observable straight back, so
     * subscribers see exactly the service stream with nothing added.
     */
    @Override
    public Observable<AlbumListBean> getAlbumList(String orderBy, String cateId, int page, int count) {
        // If RequestParams.getEncryptData throws, the stack trace is printed and the request is still built
        // with this initial value. The caller gets no error.
        String params = "";
        try {
            params = RequestParams.getEncryptData(MApplication.getRequestKey(),RequestParams.getMapString("orderBy",orderBy,"cateId",cateId,"page",page,"count",count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(AlbumService.class).getAlbumList(params,Utils.getAouthToken(mApplication)))
                .flatMap(new Function<Observable<AlbumListBean>, ObservableSource<AlbumListBean>>() {
                    @Override
                    public ObservableSource<AlbumListBean> apply(Observable<AlbumListBean> albumListBeanObservable) throws Exception {
                        return albumListBeanObservable;
                    }
                });
    }
    /**
     * Same try/catch fallback and just/flatMap unwrapping as getAlbumList, with the single pair
     * keyed "id".
     */
    @Override
    public Observable<AlbumDetailBean> getAlbumInfo(String id) {
        String params = "";
        try {
            params = RequestParams.getEncryptData(MApplication.getRequestKey(),RequestParams.getMapString("id",id));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Observable.just(mRepositoryManager.obtainRetrofitService(AlbumService.class).getAlbumInfo(params,Utils.getAouthToken(mApplication)))
                .flatMap(new Function<Observable<AlbumDetailBean>, ObservableSource<AlbumDetailBean>>() {
                    @Override
                    public ObservableSource<AlbumDetailBean> apply(Observable<AlbumDetailBean> albumDetailBeanObservable) throws Exception {
                        return albumDetailBeanObservable;
                    }
                });    }


    /**
     * 收藏/取消收藏专辑
     */
    @Override
    public Observable<DataBean> collectAlbum(int type,String sourceId) {
        // Sent through LiveService.collectCourse with sctype fixed at 1; for example
        // collectAlbum(1, "9") sends type=1, sctype=1, source_id=9. With no try/catch here, an
        // exception from getEncryptData reaches the caller when this method is called, not through
        // the Observable.
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("type", type,"sctype",1,"source_id",sourceId));
        return Observable.just(mRepositoryManager.obtainRetrofitService(LiveService.class).collectCourse(params,Utils.getAouthToken(mApplication)))
                .flatMap(new Function<Observable<DataBean>, ObservableSource<DataBean>>() {
                    @Override
                    public ObservableSource<DataBean> apply(Observable<DataBean> dataBeanObservable) throws Exception {

                        return dataBeanObservable;
                    }
                });
    }

    /**
     * The category request takes only the token. RxCache receives the service Observable with
     * DynamicKey "CommonCategory" and EvictProvider(true), so each subscription evicts that cached
     * entry and loads from CategoryService again. The final map passes each value through
     * unchanged.
     */
    @Override
    public Observable<CommonCategory> getAlbumCategory(boolean update) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(CategoryService.class)
                .getAlbumCategory(Utils.getAouthToken(mApplication)))
                .flatMap(categoryObservable -> mRepositoryManager.obtainCacheService(Cache.CategoryCache.class)
                        .getCommonCategory(categoryObservable,new DynamicKey("CommonCategory"),new EvictProvider(true))
                        .map(category -> category));

    }

    @Override
    public Observable<AlbumListBean> getAlbumCollectList(int page, int count) {
        String params = "";
        try {
            params = RequestParams.getEncryptData(MApplication.getRequestKey(),RequestParams.getMapString("page",page,"count",count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same eager-call-then-flatMap shape as getAlbumList. An exception from RequestParams.getEncryptData
        // is swallowed the same way.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AlbumService.class).getAlbumCollectList(params,Utils.getAouthToken(mApplication)))
                .flatMap(new Function<Observable<AlbumListBean>, ObservableSource<AlbumListBean>>() {
                    @Override
                    public ObservableSource<AlbumListBean> apply(Observable<AlbumListBean> albumListBeanObservable) throws Exception {
                        return albumListBeanObservable;
                    }
                });    }

    /**
     * Returns the CourseService Observable directly, like the other methods here that have no
     * try/catch around getEncryptData.
     */
    @Override
    public Observable<CourseEventInfo> getCourseEventInfo(String course_id, String course_type) {
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("course_id", course_id,"course_type",course_type));

        return mRepositoryManager.obtainRetrofitService(CourseService.class).getCourseEventInfo(params,Utils.getAouthToken(mApplication));
    }

    @Override
    public Observable<AlbumListBean> getMyAlbumList(int page, int count) {
        // Same fallback as getAlbumList if RequestParams.getEncryptData throws.
        String params = "";
        try {
            params = RequestParams.getEncryptData(MApplication.getRequestKey(),RequestParams.getMapString("page",page,"count",count));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends the same page/count pairs as getAlbumCollectList but to the service's
        // getMyAlbumList endpoint.
        return Observable.just(mRepositoryManager.obtainRetrofitService(AlbumService.class).getMyAlbumList(params,Utils.getAouthToken(mApplication)))
                .flatMap(new Function<Observable<AlbumListBean>, ObservableSource<AlbumListBean>>() {
                    @Override
                    public ObservableSource<AlbumListBean> apply(Observable<AlbumListBean> albumListBeanObservable) throws Exception {
                        return albumListBeanObservable;
                    }
                });
    }

    /**
     * Shares OrderPracticeTopicBean as its result type with getOrderPracticeTopics, but the
     * request goes through getAfterClassTopic with the key "course_hour_id".
     */
    @Override
    public Observable<OrderPracticeTopicBean> getAfterClassTopics(String course_hour_id) {
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("course_hour_id", course_hour_id));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).getAfterClassTopic(params, Utils.getAouthToken(mApplication));
    }

    /**
     * paperId is an int sent under "paper_id", as in getExamHome and getExamResult.
     */
    @Override
    public Observable<ExamRankUser> getExamRank(int paperId) {
        String params = RequestParams.getEncryptData(MApplication.getRequestKey(), RequestParams.getMapString("paper_id", paperId));
        return mRepositoryManager.obtainRetrofitService(AlbumService.class).getExamRank(params, Utils.getAouthToken(mApplication));
    }

    /**
     * Runs BaseModel's cleanup first and then drops both injected references, so this object stops
     * holding the Application. Any request method called afterwards passes null to
     * Utils.getAouthToken.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
