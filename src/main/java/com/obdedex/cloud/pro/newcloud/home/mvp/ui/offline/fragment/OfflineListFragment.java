package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 线下课列表 (offline course list), opened from the home tab's offline section.
 */
public class OfflineListFragment extends BaseBackFragment<IPresenter> {

    /**
     * Takes no arguments.
     */
    public static OfflineListFragment newInstance() {
        Bundle args = new Bundle();
        OfflineListFragment fragment = new OfflineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
