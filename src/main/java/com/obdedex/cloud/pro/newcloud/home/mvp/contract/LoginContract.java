/*
 * Declares the login contract: a View for login and feedback, a RegisterView and a
 * GetPasswordView, each with one required callback plus optional no-op defaults. The Model's
 * RxJava calls all return ResponseBean. login and register yield a LoginBean, while the other
 * calls carry an Object payload, so callers rely on the response alone.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.login.UserGroupBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.LoginBean;

import java.util.List;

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
        /** 验证码已发出 */
        default void codeSent() {
        }

        /** 注册成功,已登录 */
        void registered();

        /** 可选的身份 */
        default void showUserGroups(List<UserGroupBean.DataBean> groups) {
        }
    }

    /** 找回密码、设置新密码 */
    interface GetPasswordView extends IView {
        /** 验证码已发出 */
        default void codeSent() {
        }

        /** 这一步已被服务器接受(验证码核对、邮件已发、新密码已保存) */
        void passed();
    }

    interface Model extends IModel {
        /**
         * The LoginBean payload is not handed to loginSuccess, which takes no argument.
         */
        Observable<ResponseBean<LoginBean>> login(String uname, String upwd);

        /**
         * area and type travel as Strings beside the phone. A successful answer pairs with
         * codeSent in RegisterView or GetPasswordView.
         */
        Observable<ResponseBean<Object>> sendCode(String phone, String area, String type);

        /** phone + code,或 email(phone、code 为空);userGroup 为选的身份,可空 */
        Observable<ResponseBean<LoginBean>> register(String phone, String code, String email, String uname, String upwd, String userGroup);

        /**
         * The payload fits RegisterView.showUserGroups.
         */
        Observable<ResponseBean<List<UserGroupBean.DataBean>>> getUserGroup();

        Observable<ResponseBean<Object>> checkCode(String phone, String code);

        /** phone、code 为空时改登录用户的密码 */
        Observable<ResponseBean<Object>> setPassword(String phone, String code, String upwd);

        Observable<ResponseBean<Object>> sendResetMail(String email);

        /**
         * Feedback shares LoginContract.View, which declares only loginSuccess.
         */
        Observable<ResponseBean<Object>> feedback(String content, String tel);
    }
}
