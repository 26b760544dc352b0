/*
 * Model for the organization contract that sends no requests of its own: it only receives the
 * repository manager and releases its injected Gson and Application in onDestroy.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OrganizationContract;

import javax.inject.Inject;

/**
 * 机构入驻申请.
 */
@ActivityScope
public class OrganizationModel extends BaseModel implements OrganizationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrganizationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup.
        this.mGson = null;
        this.mApplication = null;
    }
}
