package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.GroupContract;

import javax.inject.Inject;

/**
 * 小组、话题. Requests come in a later issue.
 */
@ActivityScope
public class GroupModel extends BaseModel implements GroupContract.GroupTopicModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
