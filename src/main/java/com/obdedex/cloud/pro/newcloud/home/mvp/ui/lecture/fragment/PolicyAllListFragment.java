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
 * 政策列表 (policy list of one category), opened from the home tab's policy "more"
 * as newInstance("1", "国家政策", 1).
 */
public class PolicyAllListFragment extends BaseBackFragment<IPresenter> {

    /**
     * @param id the policy category id
     * @param title the page title
     * @param type the list type the home tab passes (1)
     */
    public static PolicyAllListFragment newInstance(String id, String title, int type) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("title", title);
        args.putInt("type", type);
        PolicyAllListFragment fragment = new PolicyAllListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_policy_all_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
