package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.group.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 小组话题: started for a result (request code 0, no extras) by a row of GroupTopicRecyclerAdapter.
 */
public class GroupTopicListActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter is known for this screen yet, so nothing is injected.
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_group_topic_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
