package com.obdedex.cloud.pro.newcloud.home.mvp.ui.live.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 直播 (live course list), opened from the home tab's "more" of the live section.
 */
public class LiveListMainFragment extends BaseBackFragment<IPresenter> {

    /**
     * Takes no arguments.
     */
    public static LiveListMainFragment newInstance() {
        Bundle args = new Bundle();
        LiveListMainFragment fragment = new LiveListMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_live_list_main, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
