/*
 * Implements the user contract by sending every call through RequestModel.send; each lambda passes
 * the encrypted parameters and the login token to a Retrofit service. Calls go through three
 * service helpers. The formal-exam helper covers registration details, certificates and the
 * certificate address. The user helper covers invoices, notes, study records, coupons and
 * receiving addresses, and the owner helper covers account settings. The static request method
 * gives the same encrypted path to code without a presenter, subscribing on the io scheduler and
 * delivering on the Android main thread.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import com.obdedex.cloud.pro.newcloud.home.api.service.OwnerService;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import android.app.Application;
import android.content.Context;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function3;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;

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
import com.obdedex.cloud.pro.newcloud.home.api.service.FormalExamService;
import com.obdedex.cloud.pro.newcloud.home.api.service.UserService;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;

import java.util.ArrayList;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 用户: 笔记、优惠券、学习记录、证书、收货地址、设置.
 */
@ActivityScope
public class UserModel extends RequestModel implements UserContract.Model {
    /**
     * Field-injected after construction, so it is null in the constructor; onDestroy sets it back
     * to null.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UserModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    // 报名信息、证书、证书收件地址
    private FormalExamService formal() {
        // Called inside each lambda, so the service is fetched only once send has the request key.
        return mRepositoryManager.obtainRetrofitService(FormalExamService.class);
    }

    @Override
    public Observable<MyCertBean> getMyCert() {
        return send((p, t) -> formal().getMyCert(p, t));
    }

    @Override
    public Observable<GetAddressBean> getAddress() {
        return send((p, t) -> formal().getAddress(p, t));
    }

    @Override
    public Observable<SuccessBean> addAddress(String id, String province, String city, String area, String location, String address, String name, String phone) {
        // Sends all eight values as given, each under the key with the same name, with id first.
        return send((p, t) -> formal().addAddress(p, t), "id", id, "province", province, "city", city, "area", area, "location", location, "address", address,
                "name", name, "phone", phone);
    }

    @Override
    public Observable<GetStudentsMsg> getStudentsMsg() {
        return send((p, t) -> formal().getStudentsMsg(p, t));
    }

    @Override
    public Observable<SuccessBean> setStudentsMsg(String name, String idCard, String phone, String company) {
        // idCard goes out under the key id_card; the other three keys match their argument names.
        return send((p, t) -> formal().setStudentsMsg(p, t), "name", name, "id_card", idCard, "phone", phone, "company", company);
    }

    @Override
    public Observable<GetUserQualBean> getUserQual() {
        return send((p, t) -> formal().getUserQual(p, t));
    }

    @Override
    public Observable<SetFileBean> setUserFace(String face) {
        // The face string is sent unchanged as one value under the key face.
        return send((p, t) -> formal().setUserFace(p, t), "face", face);
    }

    /** For screens without a presenter: one request of service S with these parameters and the login token, answered on the main thread. */
    public static <S, T> Observable<T> request(Context context, Class<S> service, Function3<S, String, String, Observable<T>> call, Object... keyValues) {
        // Without a presenter there is no injected model, so the repository manager is taken from
        // the app component reached through context.
        IRepositoryManager rm = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager();
        // The service is fetched inside the lambda after the key is ready, and call receives it
        // with the encrypted parameters and the token, as in request(ctx, OwnerService.class, (s,
        // p, t) -> s.getVersion(p, t)). The stream is not tied to any presenter, so the caller
        // holds and disposes the subscription.
        return send(rm, (p, t) -> call.apply(rm.obtainRetrofitService(service), p, t), keyValues)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private UserService user() {
        // Helper for the UserService calls below, looked up at call time inside each lambda.
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }

    @Override
    public Observable<ResponseBean<ArrayList<Map<String, String>>>> getInvoiceList() {
        return send((p, t) -> user().getInvoiceList(p, t));
    }

    // 设置
    private OwnerService owner() {
        // Used by getUserInfo, setUserInfo, getVersion and logOff.
        return mRepositoryManager.obtainRetrofitService(OwnerService.class);
    }

    @Override
    public Observable<ResponseBean<LoginBean>> getUserInfo() {
        return send((p, t) -> owner().getUserInfo(p, t));
    }

    @Override
    public Observable<ResponseBean<LoginBean>> setUserInfo(String uname, String avatar) {
        // Both uname and avatar are always sent; the answer's data is a LoginBean.
        return send((p, t) -> owner().setUserInfo(p, t), "uname", uname, "avatar", avatar);
    }

    @Override
    public Observable<ResponseBean<Map<String, String>>> getVersion() {
        return send((p, t) -> owner().getVersion(p, t));
    }

    @Override
    public Observable<ResponseBean<Object>> logOff() {
        return send((p, t) -> owner().logOff(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<Note>>> getNoteList() {
        return send((p, t) -> user().getNoteList(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<NoteComment>>> getNoteComments(String noteId) {
        // Comments are read per note_id. addNoteComment sends the same key together with the
        // content string.
        return send((p, t) -> user().getNoteComments(p, t), "note_id", noteId);
    }

    @Override
    public Observable<ResponseBean<Object>> addNoteComment(String noteId, String content) {
        return send((p, t) -> user().addNoteComment(p, t), "note_id", noteId, "content", content);
    }

    @Override
    public Observable<StudyRecord> getStudyRecord(int days) {
        // days is boxed into the varargs; for example, getStudyRecord(7) sends days 7.
        return send((p, t) -> user().getStudyRecord(p, t), "days", days);
    }

    @Override
    public Observable<ResponseBean<Object>> deleteStudyRecord(String ids) {
        // ids is one string, sent unchanged under the key ids.
        return send((p, t) -> user().deleteStudyRecord(p, t), "ids", ids);
    }

    @Override
    public Observable<OwnerCouponBean> getCoupon() {
        return send((p, t) -> user().getCoupon(p, t));
    }

    @Override
    public Observable<ResponseBean<ArrayList<GetAddressBean.DataBean>>> getAddressList() {
        // Receiving addresses come from UserService. They are separate from the certificate
        // address that getAddress reads from FormalExamService.
        return send((p, t) -> user().getAddressList(p, t));
    }

    @Override
    public Observable<ResponseBean<GetAddressBean.DataBean>> addReceiveAddress(GetAddressBean.DataBean address) {
        // The getters run when send is called, before any key request, so a null address throws at
        // once instead of failing inside the stream. The is_default value is taken from getIs_bg.
        return send((p, t) -> user().addAddress(p, t), "name", address.getName(), "phone", address.getPhone(), "province", address.getProvince(), "city", address.getCity(), "area", address.getArea(),
                "location", address.getLocation(), "address", address.getAddress(), "is_default", address.getIs_bg());
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then sets the injected references to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
