package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.order.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 我的订单: order lists, one page per tab; the title switches the order category.
 */
public class OwnerOrderFragment extends BaseBackFragment<IPresenter> {
    TabLayout tabs;
    ViewPager viewPager;
    TextView toolbar_title;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects this screen (no _MembersInjector of it was checked in), so it has no presenter.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_order, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.toolbar_title (the checked-in binding sends them here).
     */
    public void onClick(View view) {
        throw new UnsupportedOperationException("not yet");
    }
}
