/*
 * Declares an empty View and Model pair; neither adds methods to IView or IModel.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 机构入驻申请.
 */
public interface OrganizationContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
