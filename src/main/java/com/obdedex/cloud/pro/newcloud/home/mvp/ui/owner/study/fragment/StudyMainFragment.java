/*
 * Hosts the study pages in a ViewPager with tabs; currently a single tab with the study records
 * page. The pages live in the child fragment manager, so each page has this fragment as its
 * parent.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.study.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 我的学习: study pages, one per tab.
 */
public class StudyMainFragment extends BaseBackFragment<IPresenter> {
    TabLayout tabs;
    ViewPager viewPager;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects this screen (no _MembersInjector of it was checked in), so it has no presenter.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_study_main, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的学习");
        // Because getChildFragmentManager is used, OwnerStudyFragment sees a parent fragment and
        // hides its own back arrow.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called only when the pager needs a new page; a fresh instance is created each
                // time.
                return new OwnerStudyFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "学习记录";
            }
        });
        // The tab labels come from getPageTitle, so the single tab reads 学习记录.
        tabs.setupWithViewPager(viewPager);
    }
}
