/*
 * Organization picker that lists organizations from the presenter, filters them by the text typed
 * into the search box, and on a tap stores the choice and moves on to login. initData wires the
 * views and sends the first, unfiltered request. Each presenter reply arrives in showSchools and
 * replaces the list.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.SearchOrganizationBean;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.SearchOrganizationPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.adapter.SearchOrganizationAdapter;

import java.util.List;

/**
 * 选择机构:搜索并选定机构,之后去登录
 */
public class SearchOrganizationActivity extends MvpActivity<SearchOrganizationPresenter> implements HomeContract.SearchOrganizationView {
    private SearchOrganizationAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_organization;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("选择机构");
        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Created before any data arrives; showSchools fills it later.
        adapter = new SearchOrganizationAdapter();
        RecyclerView recyclerView = findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are the SearchOrganizationBean rows passed to showSchools.
                SearchOrganizationBean bean = (SearchOrganizationBean) adapter.getItem(position);
                // Id and title are saved under OrganizationId and OrganizationName before the
                // login screen is launched.
                PreferenceUtil.getInstance(SearchOrganizationActivity.this).saveString("OrganizationId", bean.getId());
                PreferenceUtil.getInstance(SearchOrganizationActivity.this).saveString("OrganizationName", bean.getTitle());
                Intent intent = new Intent(SearchOrganizationActivity.this, LoginActivity.class);
                // toHome is the same extra the launcher sets when it sends the user to login.
                intent.putExtra("toHome", true);
                launchActivity(intent);
                killMyself();
            }
        });
        final EditText input = findViewById(R.id.search_input);
        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Any editor action, such as the keyboard's search or done key, sends a new query.
                // Surrounding spaces are trimmed, so "  abc " searches for abc, and a blank box
                // searches with an empty string just like the first load.
                mPresenter.getSchoolList(input.getText().toString().trim());
                // Returning true marks the action as handled.
                return true;
            }
        });
        // An empty query requests the initial, unfiltered list.
        mPresenter.getSchoolList("");
    }

    @Override
    public void showSchools(List<SearchOrganizationBean> list) {
        // setNewData replaces earlier results rather than appending to them.
        adapter.setNewData(list);
    }
}
