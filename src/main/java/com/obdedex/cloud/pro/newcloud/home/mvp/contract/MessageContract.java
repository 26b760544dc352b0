package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 消息: 私信、评论、系统消息.
 */
public interface MessageContract {
    interface View extends IView {
        void showStateViewState(int state);

        void showSpingViewFooterEnable(boolean enable);
    }

    interface Model extends IModel {
    }
}
