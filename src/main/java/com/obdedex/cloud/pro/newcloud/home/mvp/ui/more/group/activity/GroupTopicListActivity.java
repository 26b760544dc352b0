/*
 * Shows the topics of one group, or of all groups, in a list that the presenter fills through the
 * injected adapter. initData sets the toolbar text from the title extra, attaches the adapter and
 * asks getTopicList for the group_id extra.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.group.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerGroupComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.GroupModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.GroupContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.GroupTopicPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GroupTopicRecyclerAdapter;

import javax.inject.Inject;

/**
 * 小组话题: the topics of the group in the "group_id" extra (GroupActivity), or of every group when the extra is
 * absent (a topic row of GroupTopicRecyclerAdapter starts this page for a result with no extras). The presenter
 * fills its injected GroupTopicRecyclerAdapter.
 */
public class GroupTopicListActivity extends MvpActivity<GroupTopicPresenter> implements GroupContract.GroupTopicView {
    /**
     * Injected by the component built in setupActivityComponent, which has to run before initData
     * sets it on the list.
     */
    @Inject
    GroupTopicRecyclerAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .groupModule(new GroupModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_topic_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.toolbar_title)).setText(title == null ? "小组话题" : title + "的话题");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        String groupId = getIntent().getStringExtra("group_id");
        // A missing group_id becomes an empty string, which asks for topics without a group
        // filter.
        mPresenter.getTopicList(groupId == null ? "" : groupId);
    }
}
