/*
 * Feeds a ViewPager one page per FragmentBean, taking each page's fragment and tab title from the
 * same bean, so one position indexes both.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.obdedex.cloud.pro.newcloud.app.bean.FragmentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的页面适配器: 每个 FragmentBean 一页, 页标题(给 TabLayout)为它的 title.
 */
public class VPFragmentAdapter extends FragmentPagerAdapter {

    private final List<FragmentBean> fragments;

    public VPFragmentAdapter(FragmentManager fm, List<FragmentBean> fragments) {
        super(fm);
        // A null list becomes an empty one, so getCount returns 0 instead of throwing. A non-null
        // list is kept as given, so the caller's later changes to it show through here.
        this.fragments = fragments != null ? fragments : new ArrayList<FragmentBean>();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position).getFragment();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return fragments.get(position).getTitle();
    }
}
