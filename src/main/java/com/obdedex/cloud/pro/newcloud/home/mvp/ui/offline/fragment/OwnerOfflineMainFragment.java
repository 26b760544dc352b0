/*
 * Shows a two-tab pager of offline-course lists, with the tab pair and the title chosen by one
 * boolean passed to newInstance. The flag travels as a fragment argument and is read back in
 * initData into isOfflineManage. showFragment then builds the pages from it, using the bound tabs
 * and viewPager fields directly. Dagger supplies the presenter in setupFragmentComponent. Messages
 * and activity launches go through ArmsUtils, and killMyself pops this fragment off the back
 * stack.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.FragmentBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OwnerOfflineMainPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.VPFragmentAdapter;

import java.util.ArrayList;

public class OwnerOfflineMainFragment extends BaseBackFragment<OwnerOfflineMainPresenter> implements OfflineContract.OwnerOfflineView {
    @BindView(R.id.tabs)
    TabLayout tabs;

    @BindView(R.id.projectPager)
    ViewPager viewPager;
    //是否是线下课管理
    boolean isOfflineManage = false;

    /**
     * Stores the flag under the key "isOfflineManage" in the arguments bundle so it survives the
     * fragment being recreated; initData reads the same key, so both strings must stay equal.
     */
    public static OwnerOfflineMainFragment newInstance(boolean isOfflineManage) {
        Bundle args = new Bundle();
        args.putBoolean("isOfflineManage",isOfflineManage);
        OwnerOfflineMainFragment fragment = new OwnerOfflineMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerOfflineComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .offlineModule(new OfflineModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_offline_main, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // Relies on the fragment having been built by newInstance; a missing key reads back as
        // false, which gives the non-management title and tabs.
        isOfflineManage = getArguments().getBoolean("isOfflineManage");
        if (!isOfflineManage) {
            this.setTitle("我的线下课");
        } else {
            this.setTitle("线下课管理");
        }
        showFragment();
    }

    /**
     * Each tab wraps an OfflineOwnerFragment created with its own integer: 7 and 9 in the personal
     * view, 11 and 10 in management. The values are passed on unchanged, and this class attaches
     * no other meaning to them.
     */
    public void showFragment() {
        ArrayList<FragmentBean> fragmentList = new ArrayList<>();
        if (!isOfflineManage) {
            fragmentList.add(new FragmentBean("已预约", OfflineOwnerFragment.newInstance(7)));
            fragmentList.add(new FragmentBean("已完成", OfflineOwnerFragment.newInstance(9)));
        } else {
            fragmentList.add(new FragmentBean("未完成约课", OfflineOwnerFragment.newInstance(11)));
            fragmentList.add(new FragmentBean("已完成约课", OfflineOwnerFragment.newInstance(10)));
        }
        viewPager.setAdapter(new VPFragmentAdapter(getChildFragmentManager(), fragmentList));
        // With two pages the limit is 2 - 1 = 1, so the page beside the visible one is kept alive
        // and both lists keep their state while swiping.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        tabs.setTabMode(TabLayout.MODE_FIXED);
        // Must follow setAdapter, because the TabLayout builds its tabs from the pager's current
        // adapter.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void killMyself() {
        pop();
    }
}
