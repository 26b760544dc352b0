package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 选择机构 (search and pick an organization), started by GuideActivity with no extras when the app is set to
 * ask for the organization first ("SearchOrganization"); its list uses SearchOrganizationAdapter.
 */
public class SearchOrganizationActivity extends BaseActivity<IPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Nothing injects a presenter into this screen yet.
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_organization;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
