/*
 * Loads group lists, group members and topics for the group screens. Groups and members go to the
 * view, while topics go straight into the injected GroupTopicRecyclerAdapter. Any answer whose
 * code is not 1 shows the server's message. Network errors are left to mErrorHandler, with no
 * message or loading change from this class.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.obdedex.cloud.pro.newcloud.app.bean.ResponseBean;
import com.obdedex.cloud.pro.newcloud.app.bean.group.Group;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupMember;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupTheme;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.GroupContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GroupTopicRecyclerAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 小组: 小组列表和成员交给页面, 话题填进注入的 adapter.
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

    public void getGroupList() {
        // Always asks for the first page of 20 groups; no paging state is kept.
        mModel.getGroupList(1, 20)
                .compose(this.<ResponseBean<ArrayList<Group>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<Group>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<Group>> bean) {
                        if (bean.getCode() == 1) {
                            mRootView.showGroups(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }

    /** 先取成员, 再取申请人 */
    public void getGroupMembers(final String groupId, final boolean apply) {
        // The request value is 0 for applicants and 1 for members, the reverse of the apply flag.
        mModel.getGroupMembers(groupId, apply ? 0 : 1)
                .compose(this.<ResponseBean<ArrayList<GroupMember>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<GroupMember>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<GroupMember>> bean) {
                        if (bean.getCode() != 1) {
                            mRootView.showMessage(bean.getMsg());
                            return;
                        }
                        mRootView.showMembers(bean.getData(), apply);
                        // A members call chains one applicants call after it, and that answer ends
                        // the chain because apply is then true. If the members request fails,
                        // applicants are not fetched.
                        if (!apply) {
                            getGroupMembers(groupId, true);
                        }
                    }
                });
    }

    /** groupId 为空时取所有小组的话题 */
    public void getTopicList(String groupId) {
        mModel.getTopicList(groupId)
                .compose(this.<ResponseBean<ArrayList<GroupTheme>>>applySchedulers())
                .subscribe(new ErrorHandleSubscriber<ResponseBean<ArrayList<GroupTheme>>>(mErrorHandler) {
                    @Override
                    public void onNext(ResponseBean<ArrayList<GroupTheme>> bean) {
                        if (bean.getCode() == 1) {
                            // On success the adapter gets the list through setNewData, and the
                            // view is not called.
                            adapter.setNewData(bean.getData());
                        } else {
                            mRootView.showMessage(bean.getMsg());
                        }
                    }
                });
    }
}
