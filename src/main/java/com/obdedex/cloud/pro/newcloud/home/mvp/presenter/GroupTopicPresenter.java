package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.GroupContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GroupTopicRecyclerAdapter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 小组话题. Behaviour comes in a later issue.
 */
@ActivityScope
public class GroupTopicPresenter extends BasePresenter<GroupContract.GroupTopicModel, GroupContract.GroupTopicView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    GroupTopicRecyclerAdapter adapter;

    @Inject
    public GroupTopicPresenter(GroupContract.GroupTopicModel model, GroupContract.GroupTopicView rootView) {
        super(model, rootView);
    }
}
