/*
 * Builds group-list, member-list and topic-list requests as RxJava Observables. Each method gives
 * send a lambda that calls the matching GroupService endpoint, followed by alternating field names
 * and values. onDestroy clears the injected fields and must be the last call.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.group.Group;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupMember;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupTheme;
import com.obdedex.cloud.pro.newcloud.home.api.service.GroupService;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.GroupContract;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 小组、成员、话题.
 */
@ActivityScope
public class GroupModel extends RequestModel implements GroupContract.GroupTopicModel {
    /**
     * Filled by Dagger field injection and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Fetches GroupService on each call; it is used only inside send's lambdas.
     */
    private GroupService service() {
        return mRepositoryManager.obtainRetrofitService(GroupService.class);
    }

    @Override
    public Observable<ResponseBean<ArrayList<Group>>> getGroupList(int page, int count) {
        // Paging comes entirely from the caller, so page and count go through unchanged.
        return send((p, t) -> service().getGroupList(p, t), "page", page, "count", count);
    }

    @Override
    public Observable<ResponseBean<ArrayList<GroupMember>>> getGroupMembers(String groupId, int status) {
        // groupId goes out as group_id; the int status is sent as its own field to filter the
        // members returned.
        return send((p, t) -> service().getGroupMembers(p, t), "group_id", groupId, "status", status);
    }

    @Override
    public Observable<ResponseBean<ArrayList<GroupTheme>>> getTopicList(String groupId) {
        return send((p, t) -> service().getTopicList(p, t), "group_id", groupId);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown before releasing the injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
