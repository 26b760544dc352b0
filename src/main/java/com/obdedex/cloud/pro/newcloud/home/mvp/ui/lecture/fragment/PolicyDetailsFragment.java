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
 * 政策/资讯详情 (one policy or news item). newInstance(id) opens a policy (home policy list, banner fn 1);
 * newInstance(id, type) opens a news item (home marquee passes type 1).
 */
public class PolicyDetailsFragment extends BaseBackFragment<IPresenter> {

    /**
     * @param id the policy id
     */
    public static PolicyDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        PolicyDetailsFragment fragment = new PolicyDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param id the item id
     * @param type what the id names (1 = a news item)
     */
    public static PolicyDetailsFragment newInstance(String id, int type) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", type);
        PolicyDetailsFragment fragment = new PolicyDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_policy_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
