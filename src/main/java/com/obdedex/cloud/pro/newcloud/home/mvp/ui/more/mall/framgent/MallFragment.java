/*
 * Shows the mall home. initData wires a horizontal ranking list, a two-column goods grid and the
 * category tabs, then asks the presenter for the home data. That data arrives through
 * showCategories, showRank and showGoods. Selecting a tab requests that category's goods, using
 * the id stored as the tab's tag. Tapping an item in either list opens MallDetailsFragment with
 * that item's id. Both adapters exist from construction, so the show callbacks can fill them
 * whenever the presenter answers.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMallComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MallModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MallContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MallDetailsPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MallGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MallRankHorRecyclerAdapter;

import java.util.ArrayList;

/**
 * 商城: the mall. Opened from the "more" tab: the exchange ranking strip, the categories (tabs) and
 * the goods grid of the chosen category; a goods item opens its details.
 */
public class MallFragment extends MvpBackFragment<MallDetailsPresenter> implements MallContract.View {
    /**
     * Goods of the selected category; showGoods replaces its content on every category change.
     */
    private final MallGridRecyclerAdapter gridAdapter = new MallGridRecyclerAdapter();
    /**
     * Exchange ranking strip, filled once by showRank.
     */
    private final MallRankHorRecyclerAdapter rankAdapter = new MallRankHorRecyclerAdapter();
    /**
     * Found in initData; showCategories rebuilds its tabs and would fail if called before
     * initData.
     */
    private TabLayout tabs;

    /**
     * Attaches an empty argument bundle; this screen takes no parameters.
     */
    public static MallFragment newInstance() {
        Bundle args = new Bundle();
        MallFragment fragment = new MallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMallComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mallModule(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("积分商城");
        View root = getView();
        RecyclerView rank = root.findViewById(R.id.mall_rank);
        rank.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        rank.setAdapter(rankAdapter);
        RecyclerView grid = root.findViewById(R.id.recycle_view);
        grid.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        // Nested scrolling is off for the grid, so its scroll gestures are not passed up to a
        // nested-scrolling parent.
        grid.setNestedScrollingEnabled(false);
        grid.setAdapter(gridAdapter);
        // One listener serves both lists and casts the clicked item to Mall, which holds because
        // showRank and showGoods both take Mall lists.
        BaseQuickAdapter.OnItemClickListener open = (adapter, view, position) ->
                start(MallDetailsFragment.newInstance(((Mall) adapter.getItem(position)).getId()));
        rankAdapter.setOnItemClickListener(open);
        gridAdapter.setOnItemClickListener(open);
        tabs = root.findViewById(R.id.tabs);
        // Only a new selection loads goods; reselecting the current tab does nothing.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tag holds the category id, or an empty string for 全部.
                mPresenter.getGoodsList((String) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Initial request; the responses fill the tabs, the ranking and the grid.
        mPresenter.getMallHome();
    }

    /** 分类标签:"全部"在前,选中即载入该分类的商品 */
    @Override
    public void showCategories(ArrayList<Mall> categories) {
        // Clearing first keeps a repeated response from duplicating tabs. The first tab added to
        // an empty TabLayout becomes selected, which fires onTabSelected and loads 全部 with an
        // empty tag.
        tabs.removeAllTabs();
        tabs.addTab(tabs.newTab().setText("全部").setTag(""));
        for (Mall c : categories) {
            // Each category's id becomes the tag that onTabSelected passes to getGoodsList.
            tabs.addTab(tabs.newTab().setText(c.getTitle()).setTag(c.getId()));
        }
    }

    @Override
    public void showRank(ArrayList<Mall> goods) {
        rankAdapter.setNewData(goods);
    }

    @Override
    public void showGoods(ArrayList<Mall> goods) {
        gridAdapter.setNewData(goods);
    }
}
