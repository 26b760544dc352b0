/*
 * Declares the binding-management contract: five view interfaces, each receiving one kind of
 * result, and one Model whose RxJava calls all return payloads wrapped in ResponseBean. Each Model
 * call yields the type some view callback takes: getFace and bindFace give a String that fits
 * showFace or faceBound, and the bank calls give the list that showBanks accepts.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BankBean;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BindLogin;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * 绑定管理: 第三方登录、人脸、银行卡、提现账号.
 */
public interface BindManageContract {
    /** 绑定管理首页(人脸绑定状态)、提现账号 */
    interface View extends IView {
        /**
         * Has an empty default body, so a screen that shows only the withdrawal account need not
         * override it.
         */
        default void showFace(String bindTime) {
        }

        default void showAli(String account) {
        }
    }

    /** 第三方登录绑定 */
    interface LoginView extends IView {
        void showBindState(BindLogin loginBind);
    }

    /** 人脸绑定详情: bindTime 为空即未绑定 */
    interface FaceDetailsView extends IView {
        void showFace(String bindTime);
    }

    /** 人脸采集 */
    interface FaceCheckView extends IView {
        void faceBound(String bindTime);
    }

    /** 已绑定银行卡 */
    interface BankListView extends IView {
        /**
         * Has the same signature as BankManageView.showBanks, so one class implementing both views
         * meets both with a single override.
         */
        void showBanks(List<BankBean> banks);
    }

    /** 银行卡管理 */
    interface BankManageView extends IView {
        void showBanks(List<BankBean> banks);
    }

    interface Model extends IModel {
        Observable<ResponseBean<BindLogin>> loginBindInit();

        /**
         * loginBind and cancelLoginBind return the same BindLogin type as loginBindInit, which is
         * what showBindState takes.
         */
        Observable<ResponseBean<BindLogin>> loginBind(String type, String unionid);

        Observable<ResponseBean<BindLogin>> cancelLoginBind(String type);

        Observable<ResponseBean<String>> getFace();

        Observable<ResponseBean<String>> bindFace(String face);

        Observable<ResponseBean<ArrayList<BankBean>>> getBankList();

        /**
         * addBank and unbindBank answer with the whole card list, the same ArrayList shape as
         * getBankList, which fits showBanks directly.
         */
        Observable<ResponseBean<ArrayList<BankBean>>> addBank(String card, String bank);

        Observable<ResponseBean<ArrayList<BankBean>>> unbindBank(String id);

        Observable<ResponseBean<String>> getAli();

        /** account 为空即解绑 */
        Observable<ResponseBean<String>> bindAli(String account, String name);
    }
}
