package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import com.obdedex.cloud.pro.newcloud.home.api.service.OwnerService;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import android.app.Application;
import android.content.Context;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;

import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.note.Note;
import com.obdedex.cloud.pro.newcloud.app.bean.note.NoteComment;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetStudentsMsg;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetUserQualBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.MyCertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.SetFileBean;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecord;
import com.obdedex.cloud.pro.newcloud.app.utils.M;
import com.obdedex.cloud.pro.newcloud.app.utils.Utils;
import com.obdedex.cloud.pro.newcloud.home.api.service.FormalExamService;
import com.obdedex.cloud.pro.newcloud.home.api.service.UserService;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 用户: 笔记、优惠券、学习记录、证书、收货地址、设置. Requests come in a later issue.
 */
@ActivityScope
public class UserModel extends BaseModel implements UserContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // 报名信息、证书、证书收件地址 (issue 9)
    private FormalExamService formal() {
        return mRepositoryManager.obtainRetrofitService(FormalExamService.class);
    }

    private Observable<String> en(Object... keyValues) {
        return MApplication.codedLock(mRepositoryManager).map(lock -> M.getEncryptData(lock, M.getMapString(keyValues)));
    }

    @Override
    public Observable<MyCertBean> getMyCert() {
        return en().flatMap(p -> formal().getMyCert(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<GetAddressBean> getAddress() {
        return en().flatMap(p -> formal().getAddress(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<SuccessBean> addAddress(String id, String province, String city, String area, String location, String address, String name, String phone) {
        return en("id", id, "province", province, "city", city, "area", area, "location", location, "address", address,
                "name", name, "phone", phone).flatMap(p -> formal().addAddress(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<GetStudentsMsg> getStudentsMsg() {
        return en().flatMap(p -> formal().getStudentsMsg(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<SuccessBean> setStudentsMsg(String name, String idCard, String phone, String company) {
        return en("name", name, "id_card", idCard, "phone", phone, "company", company)
                .flatMap(p -> formal().setStudentsMsg(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<GetUserQualBean> getUserQual() {
        return en().flatMap(p -> formal().getUserQual(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<SetFileBean> setUserFace(String face) {
        return en("face", face).flatMap(p -> formal().setUserFace(p, Utils.getAouthToken(mApplication)));
    }

    /** For screens without a presenter: one request of service S with these parameters, answered on the main thread. */
    public static <S, T> Observable<T> request(Context context, Class<S> service, BiFunction<S, String, Observable<T>> call, Object... keyValues) {
        IRepositoryManager rm = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager();
        return MApplication.codedLock(rm).flatMap(lock -> call.apply(rm.obtainRetrofitService(service), M.getEncryptData(lock, M.getMapString(keyValues))))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private UserService user() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    @Override
    public Observable<ResponseBean<ArrayList<Map<String, String>>>> getInvoiceList() {
        return en().flatMap(p -> user().getInvoiceList(p, Utils.getAouthToken(mApplication)));
    }

    // 设置 (issue 12)
    private OwnerService owner() {
        return mRepositoryManager.obtainRetrofitService(OwnerService.class);
    }

    @Override
    public Observable<ResponseBean<LoginBean>> getUserInfo() {
        return en().flatMap(p -> owner().getUserInfo(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<LoginBean>> setUserInfo(String uname, String avatar) {
        return en("uname", uname, "avatar", avatar).flatMap(p -> owner().setUserInfo(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Map<String, String>>> getVersion() {
        return en().flatMap(p -> owner().getVersion(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> logOff() {
        return en().flatMap(p -> owner().logOff(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<ArrayList<Note>>> getNoteList() {
        return en().flatMap(p -> user().getNoteList(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<ArrayList<NoteComment>>> getNoteComments(String noteId) {
        return en("note_id", noteId).flatMap(p -> user().getNoteComments(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> addNoteComment(String noteId, String content) {
        return en("note_id", noteId, "content", content).flatMap(p -> user().addNoteComment(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<StudyRecord> getStudyRecord(int days) {
        return en("days", days).flatMap(p -> user().getStudyRecord(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<Object>> deleteStudyRecord(String ids) {
        return en("ids", ids).flatMap(p -> user().deleteStudyRecord(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<OwnerCouponBean> getCoupon() {
        return en().flatMap(p -> user().getCoupon(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<ArrayList<GetAddressBean.DataBean>>> getAddressList() {
        return en().flatMap(p -> user().getAddressList(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public Observable<ResponseBean<GetAddressBean.DataBean>> addReceiveAddress(GetAddressBean.DataBean a) {
        return en("name", a.getName(), "phone", a.getPhone(), "province", a.getProvince(), "city", a.getCity(), "area", a.getArea(),
                "location", a.getLocation(), "address", a.getAddress(), "is_default", a.getIs_bg())
                .flatMap(p -> user().addAddress(p, Utils.getAouthToken(mApplication)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
