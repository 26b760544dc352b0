/*
 * Lists study groups and, when one is tapped, reveals a detail area with its name and asks the
 * presenter for its people. The presenter answers through showGroups and showMembers, and
 * showMembers routes each list to the member grid or the applicant grid by its apply flag. The
 * tapped group is kept in the group field so the topics button can pass its id and name to
 * GroupTopicListActivity.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.group.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.group.Group;
import com.obdedex.cloud.pro.newcloud.app.bean.group.GroupMember;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerGroupComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.GroupModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.GroupContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.GroupTopicPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GroupApplyMemberHorizontalListAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GroupMemberHorizontalListAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.GroupRecyclerAdapter;

import java.util.ArrayList;

/**
 * 小组: study groups; a tapped group shows its members and applicants, and its topics open in GroupTopicListActivity.
 * Started from the "more" tab with a plain Intent.
 */
public class GroupActivity extends MvpActivity<GroupTopicPresenter> implements GroupContract.GroupTopicView {
    private final GroupRecyclerAdapter groupAdapter = new GroupRecyclerAdapter();
    private final GroupMemberHorizontalListAdapter memberAdapter = new GroupMemberHorizontalListAdapter();
    private final GroupApplyMemberHorizontalListAdapter applyAdapter = new GroupApplyMemberHorizontalListAdapter();
    /**
     * The most recently tapped group. Only a tap in the group list sets it, and the topics button
     * reads it.
     */
    private Group group;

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
        return R.layout.activity_group;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("小组");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(groupAdapter);
        ((GridView) findViewById(R.id.member_grid)).setAdapter(memberAdapter);
        ((GridView) findViewById(R.id.apply_grid)).setAdapter(applyAdapter);
        groupAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                group = groupAdapter.getItem(position);
                // The detail area stays hidden until a group is chosen; once shown it stays
                // visible and is refilled on each later tap.
                findViewById(R.id.group_detail).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.group_name)).setText(group.getName());
                // Replies come back through showMembers, which picks the grid from its own apply
                // argument.
                mPresenter.getGroupMembers(group.getId(), false);
            }
        });
        // The extras carry group_id and title. GroupTopicListActivity builds its toolbar text from
        // title and loads topics for group_id.
        findViewById(R.id.group_topics).setOnClickListener(v -> launchActivity(new Intent(this, GroupTopicListActivity.class)
                .putExtra("group_id", group.getId()).putExtra("title", group.getName())));
        mPresenter.getGroupList();
    }

    @Override
    public void showGroups(ArrayList<Group> groups) {
        groupAdapter.setNewData(groups);
    }

    @Override
    public void showMembers(ArrayList<GroupMember> members, boolean apply) {
        // Applicants and members fill separate grids, so a reply for one leaves the other grid as
        // it was.
        if (apply) {
            applyAdapter.setData(members);
        } else {
            memberAdapter.setData(members);
        }
    }
}
