/*
 * Hosts the three main tabs as child fragments and shows one at a time. On first creation it adds
 * all three in one transaction and hides every tab except index 0. After a re-creation it finds
 * the restored tabs by tag and reads the current index back from the saved state. showTab shows
 * the chosen tab, hides the rest and recolours the labels. TAGS, mTabs and mTabViews are parallel
 * arrays: index i is the same tab in all three.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.SupportFragment;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeMoreFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeOwnerFragment;

/**
 * 主界面的标签页 (the tab host): the three tabs 首页 (HomeFragment), 题库 (HomeMoreFragment) and 我的
 * (HomeOwnerFragment) are child fragments in {@code tab_container}; one is shown, the others are hidden.
 * The tabs open full pages with {@code ((MainFragment) getParentFragment()).startBrotherFragment(page)}, which
 * (from SupportFragment) starts the page in the activity's container above this host.
 */
public class MainFragment extends SupportFragment {
    private static final String STATE_CURRENT = "current";
    /**
     * The tags let onViewCreated find the restored fragments again, and their order fixes each
     * tab's index.
     */
    private static final String[] TAGS = {"tab_home", "tab_more", "tab_owner"};
    private static final int COLOR_SELECTED = 0xFF1565C0;
    private static final int COLOR_NORMAL = 0xFF888888;

    private final Fragment[] mTabs = new Fragment[TAGS.length];
    private final TextView[] mTabViews = new TextView[TAGS.length];
    /**
     * Index of the shown tab, saved under STATE_CURRENT so it survives re-creation.
     */
    private int mCurrent;

    public static MainFragment newInstance() {
        Bundle args = new Bundle();
        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabViews[0] = view.findViewById(R.id.tab_home);
        mTabViews[1] = view.findViewById(R.id.tab_more);
        mTabViews[2] = view.findViewById(R.id.tab_owner);
        for (int i = 0; i < mTabViews.length; i++) {
            // Each listener captures its own final copy of the loop index.
            final int position = i;
            mTabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(position);
                }
            });
        }

        FragmentManager fm = getChildFragmentManager();
        if (savedInstanceState == null) {
            mTabs[0] = HomeFragment.newInstance();
            mTabs[1] = HomeMoreFragment.newInstance();
            mTabs[2] = HomeOwnerFragment.newInstance();
            mCurrent = 0;
            FragmentTransaction ft = fm.beginTransaction();
            for (int i = 0; i < mTabs.length; i++) {
                // Adding all tabs up front means a switch only shows or hides a tab, so each tab
                // keeps its state while hidden.
                ft.add(R.id.tab_container, mTabs[i], TAGS[i]);
                if (i != mCurrent) {
                    ft.hide(mTabs[i]);
                }
            }
            ft.commit();
        } else {
            // The child fragment manager has restored the tabs with their shown/hidden state.
            for (int i = 0; i < mTabs.length; i++) {
                // findFragmentByTag can return null; showTab skips null entries and refuses to
                // switch to one.
                mTabs[i] = fm.findFragmentByTag(TAGS[i]);
            }
            mCurrent = savedInstanceState.getInt(STATE_CURRENT, 0);
        }
        // Runs on both paths so the label colours and selected state match mCurrent.
        updateTabViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CURRENT, mCurrent);
    }

    /** Shows the tab at {@code position} and hides the others. */
    private void showTab(int position) {
        // A tap on the tab already shown, or on a tab whose fragment is missing, changes nothing.
        if (position == mCurrent || mTabs[position] == null) {
            return;
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            if (mTabs[i] == null) {
                continue;
            }
            if (i == position) {
                ft.show(mTabs[i]);
            } else {
                ft.hide(mTabs[i]);
            }
        }
        ft.commit();
        mCurrent = position;
        updateTabViews();
    }

    private void updateTabViews() {
        for (int i = 0; i < mTabViews.length; i++) {
            mTabViews[i].setTextColor(i == mCurrent ? COLOR_SELECTED : COLOR_NORMAL);
            // setSelected also sets the label's selected state, so selector-based resources on the
            // label follow the current tab.
            mTabViews[i].setSelected(i == mCurrent);
        }
    }
}
