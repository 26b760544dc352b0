package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 积分商城.
 */
public interface MallContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
