/*
 * Declares the user contract for notes, coupons, study records, sign-up info, certificates,
 * delivery addresses and settings. View and StudyView consist only of empty default callbacks.
 * ReceiveAddressView and SettingView have only abstract ones, which each implementer must supply.
 * One Model serves all four views. Certificate, address, student info, qualification, face, coupon
 * and study-record calls return bare beans, while settings, notes, invoices, study-record deletion
 * and the address list come wrapped in ResponseBean.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.PaperListsBean;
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
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecordSection;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 用户: 笔记与优惠券、学习记录与报名/证书/收货地址、收货地址列表、设置.
 */
public interface UserContract {
    /** 笔记、优惠券 */
    interface View extends IView {
        /** 各页只实现自己用到的回答; 其余默认不做事 */
        default void showStateViewState(int state) {
        }

        /**
         * StudyView declares this with the same signature, so one class implementing both views
         * meets both with one override.
         */
        default void showSpingViewFooterEnable(boolean enable) {
        }

        /**
         * This takes the OwnerCouponBean that Model.getCoupon returns bare.
         */
        default void showCoupon(OwnerCouponBean ownerCouponBean) {
        }

        default void showNotes(ArrayList<Note> notes) {
        }

        /**
         * The NoteComment list comes from getNoteComments(noteId).
         */
        default void showNoteComments(ArrayList<NoteComment> comments) {
        }
    }

    /** 学习记录、报名信息、证书、证书收货地址 */
    interface StudyView extends IView {
        /** 各页只实现自己用到的回答; 其余默认不做事 */
        default void showStateViewState(int state) {
        }

        /**
         * Like the other get-prefixed methods in StudyView, this is a callback that receives a
         * bean rather than a query.
         */
        default void getMyIde(MyIdeBean myIdeBean) {
        }

        default void getPaperLists(PaperListsBean paperListsBean) {
        }

        /**
         * MyCertBean comes from getMyCert.
         */
        default void getMyCert(MyCertBean myCertBean) {
        }

        default void getUserQual(GetUserQualBean getUserQualBean) {
        }

        /**
         * SetFileBean comes from setUserFace(face).
         */
        default void showSetUserFace(SetFileBean setFileBean) {
        }

        /**
         * setStudentsMsg answers with SuccessBean and getStudentsMsg delivers GetStudentsMsg, each
         * pairing with the Model call of the same name.
         */
        default void setStudentsMsg(SuccessBean successBean) {
        }

        default void getStudentsMsg(GetStudentsMsg getStudentsMsg) {
        }

        /**
         * getAddress and addAddress pair with the Model calls of the same name, carrying
         * GetAddressBean and SuccessBean.
         */
        default void getAddress(GetAddressBean getAddressBean) {
        }

        default void addAddress(SuccessBean successBean) {
        }

        /**
         * This is typed as Object; the payload of getInvoiceList is an ArrayList of String maps.
         */
        default void showInvoice(Object invoice) {
        }

        /**
         * setData, emptyData and hasMore all carry a refresh flag. setData takes it first, while
         * emptyData and hasMore take it second, so check argument order.
         */
        default void setData(boolean isRefresh, ArrayList<StudyRecordSection> data) {
        }

        default void emptyData(boolean isEmptyData, boolean isRefresh) {
        }

        default void hasMore(boolean hasMore, boolean isRefresh) {
        }

        default void showSpingViewFooterEnable(boolean enable) {
        }

        default void timeStart() {
        }

        /**
         * StudyRecord comes from getStudyRecord(days); isRefresh and isLoadMore are separate
         * flags.
         */
        default void showStudyRecord(StudyRecord studyRecord, boolean isRefresh, boolean isLoadMore) {
        }

        /**
         * This receives the boolean outcome of deleteStudyRecord(ids).
         */
        default void deleteSrudyRecord(boolean isSuccess) {
        }
    }

    /** 收货地址列表 */
    interface ReceiveAddressView extends IView {
        /**
         * The element type is GetAddressBean.DataBean, the ResponseBean payload of getAddressList.
         */
        void showAddresses(ArrayList<GetAddressBean.DataBean> list);
    }

    /** 设置 */
    interface SettingView extends IView {
        /**
         * The LoginBean comes from getUserInfo or setUserInfo, both of which yield it in
         * ResponseBean.
         */
        void showUser(LoginBean user);

        /** 有新版本 */
        void showUpdate(String version, String url);

        /** 账号已注销 */
        void loggedOff();
    }

    interface Model extends IModel {
        /** 报名信息、证书、证书收件地址 (正式考试) */
        Observable<MyCertBean> getMyCert();

        Observable<GetAddressBean> getAddress();

        /**
         * This takes eight Strings in fixed order, id first; a wrong order still compiles.
         */
        Observable<SuccessBean> addAddress(String id, String province, String city, String area, String location, String address, String name, String phone);

        Observable<GetStudentsMsg> getStudentsMsg();

        /**
         * This takes four Strings in fixed order; a wrong order still compiles.
         */
        Observable<SuccessBean> setStudentsMsg(String name, String idCard, String phone, String company);

        Observable<GetUserQualBean> getUserQual();

        Observable<SetFileBean> setUserFace(String face);

        /** 设置 */
        Observable<ResponseBean<LoginBean>> getUserInfo();

        /** avatar: base64 图片,空则不改 */
        Observable<ResponseBean<LoginBean>> setUserInfo(String uname, String avatar);

        /**
         * Version info arrives as a String map, while showUpdate takes version and url as Strings.
         */
        Observable<ResponseBean<Map<String, String>>> getVersion();

        /**
         * This carries an Object payload; success pairs with SettingView.loggedOff.
         */
        Observable<ResponseBean<Object>> logOff();

        /**
         * Each invoice is a map of String to String.
         */
        Observable<ResponseBean<ArrayList<Map<String, String>>>> getInvoiceList();

        Observable<ResponseBean<ArrayList<GetAddressBean.DataBean>>> getAddressList();

        Observable<OwnerCouponBean> getCoupon();

        /**
         * days is the only filter on the study record query.
         */
        Observable<StudyRecord> getStudyRecord(int days);

        /**
         * ids is passed as a single String.
         */
        Observable<ResponseBean<Object>> deleteStudyRecord(String ids);

        Observable<ResponseBean<ArrayList<Note>>> getNoteList();

        Observable<ResponseBean<ArrayList<NoteComment>>> getNoteComments(String noteId);

        Observable<ResponseBean<Object>> addNoteComment(String noteId, String content);

        /**
         * This takes a whole DataBean, unlike addAddress which takes separate fields, and it
         * returns a DataBean.
         */
        Observable<ResponseBean<GetAddressBean.DataBean>> addReceiveAddress(GetAddressBean.DataBean address);
    }
}
