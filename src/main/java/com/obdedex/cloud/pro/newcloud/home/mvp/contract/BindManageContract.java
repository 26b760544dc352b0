package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.bind.BindLogin;

/**
 * 绑定管理: 第三方登录、人脸、银行卡.
 */
public interface BindManageContract {
    /** 绑定管理首页 */
    interface View extends IView {
    }

    /** 第三方登录绑定 */
    interface LoginView extends IView {
        void showBindState(BindLogin loginBind);
    }

    /** 人脸绑定详情 */
    interface FaceDetailsView extends IView {
    }

    /** 人脸采集 */
    interface FaceCheckView extends IView {
    }

    /** 已绑定银行卡 */
    interface BankListView extends IView {
    }

    /** 银行卡管理 */
    interface BankManageView extends IView {
    }

    interface Model extends IModel {
    }
}
