package com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 团体报名 (team sign-up), opened from the home tab's "sign_up_team" entry.
 */
public class TeamSignUpFragment extends BaseBackFragment<IPresenter> {

    /**
     * Takes no arguments.
     */
    public static TeamSignUpFragment newInstance() {
        Bundle args = new Bundle();
        TeamSignUpFragment fragment = new TeamSignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_team_sign_up, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
