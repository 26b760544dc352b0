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
 * 线下课详情 (one offline course), opened from the home tab's offline grid.
 */
public class OfflineDetailsFragment extends BaseBackFragment<IPresenter> {

    /**
     * @param id the course id (CourseOffline.getCourse_id())
     */
    public static OfflineDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        OfflineDetailsFragment fragment = new OfflineDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
