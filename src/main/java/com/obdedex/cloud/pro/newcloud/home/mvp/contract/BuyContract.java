package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.GetPriceBean;
import com.obdedex.cloud.pro.newcloud.app.bean.coupon.CouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.TrianTwoBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;

import java.util.ArrayList;

/**
 * 购买、报名缴费、培训子列表; 课程卡、充值卡.
 */
public interface BuyContract {
    interface View extends IView {
        void showPrice(GetPriceBean priceBean);

        void showPayView(ArrayList<String> payTypes);

        void showUserAccount(UserAccount userAccount);

        void showPayResult(PayResponse payResponse);

        void showBuyVip(PayResponse payResponse);

        void showCoupon(ArrayList<CouponBean> couponBeans);

        void showCoupon(OwnerCouponBean ownerCouponBean);

        void getTrainList(TrianTwoBean trianTwoBean);
    }

    /** 课程卡、充值卡 */
    interface CourseCardView extends IView {
    }

    interface Model extends IModel {
    }
}
