package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.PaperListsBean;
import com.obdedex.cloud.pro.newcloud.app.bean.album.SuccessBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetStudentsMsg;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetUserQualBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.MyCertBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.SetFileBean;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecord;
import com.obdedex.cloud.pro.newcloud.app.bean.study.StudyRecordSection;

import java.util.ArrayList;

/**
 * 用户: 笔记与优惠券、学习记录与报名/证书/收货地址、收货地址列表、设置.
 */
public interface UserContract {
    /** 笔记、优惠券 */
    interface View extends IView {
        void showStateViewState(int state);

        void showSpingViewFooterEnable(boolean enable);

        void showCoupon(OwnerCouponBean ownerCouponBean);
    }

    /** 学习记录、报名信息、证书、证书收货地址 */
    interface StudyView extends IView {
        void showStateViewState(int state);

        void getMyIde(MyIdeBean myIdeBean);

        void getPaperLists(PaperListsBean paperListsBean);

        void getMyCert(MyCertBean myCertBean);

        void getUserQual(GetUserQualBean getUserQualBean);

        void showSetUserFace(SetFileBean setFileBean);

        void setStudentsMsg(SuccessBean successBean);

        void getStudentsMsg(GetStudentsMsg getStudentsMsg);

        void getAddress(GetAddressBean getAddressBean);

        void addAddress(SuccessBean successBean);

        void showInvoice(Object invoice);

        void setData(boolean isRefresh, ArrayList<StudyRecordSection> data);

        void emptyData(boolean isEmptyData, boolean isRefresh);

        void hasMore(boolean hasMore, boolean isRefresh);

        void showSpingViewFooterEnable(boolean enable);

        void timeStart();

        void showStudyRecord(StudyRecord studyRecord, boolean isRefresh, boolean isLoadMore);

        void deleteSrudyRecord(boolean isSuccess);
    }

    /** 收货地址列表 */
    interface ReceiveAddressView extends IView {
    }

    /** 设置 */
    interface SettingView extends IView {
    }

    interface Model extends IModel {
    }
}
