package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;

import io.reactivex.Observable;

/**
 * 登录与反馈、注册、找回密码.
 */
public interface LoginContract {
    /** 登录、意见反馈 */
    interface View extends IView {
        /** 登录成功,登录信息已保存 */
        void loginSuccess();
    }

    /** 手机注册、邮箱注册 */
    interface RegisterView extends IView {
    }

    /** 找回密码、设置新密码 */
    interface GetPasswordView extends IView {
    }

    interface Model extends IModel {
        Observable<ResponseBean<LoginBean>> login(String uname, String upwd);
    }
}
