package com.obdedex.cloud.pro.newcloud.home.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 小组: 话题.
 */
public interface GroupContract {
    interface GroupTopicView extends IView {
    }

    interface GroupTopicModel extends IModel {
    }
}
