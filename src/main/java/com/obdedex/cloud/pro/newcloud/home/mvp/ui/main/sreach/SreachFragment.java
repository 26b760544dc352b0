package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.sreach;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 搜索 (search across courses, teachers and news), opened from the home tab's "专题" entry.
 */
public class SreachFragment extends BaseBackFragment<IPresenter> {

    /**
     * Takes no arguments.
     */
    public static SreachFragment newInstance() {
        Bundle args = new Bundle();
        SreachFragment fragment = new SreachFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sreach, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
