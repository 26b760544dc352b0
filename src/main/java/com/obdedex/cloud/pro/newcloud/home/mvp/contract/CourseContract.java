package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 课程详情.
 */
public interface CourseContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
