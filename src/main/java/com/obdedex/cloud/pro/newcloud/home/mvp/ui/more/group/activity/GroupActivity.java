package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.group.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerGroupComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.GroupModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.GroupContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.GroupTopicPresenter;

/**
 * 小组: study groups, their members and topics; a topic opens GroupTopicListActivity.
 * Started from the "more" tab with a plain Intent.
 */
public class GroupActivity extends BaseActivity<GroupTopicPresenter> implements GroupContract.GroupTopicView {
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
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
