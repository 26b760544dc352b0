package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 讲师详情 (one lecturer), opened from the home tab's lecturer grid.
 */
public class LecturerDetailsFragment extends BaseBackFragment<IPresenter> {

    /**
     * @param id the lecturer's id (Teacher.getId())
     */
    public static LecturerDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        LecturerDetailsFragment fragment = new LecturerDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lecturer_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
