/*
 * Pager adapter over a fixed list of ready-made views. Each page is the view at that index; it is
 * added to the container when shown and removed when the pager drops it, and is never re-created.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.adapter;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 每个给定的 View 一页, 按列表顺序; 页面是现成的 View, 翻页时只加入或移出容器. titles 为各页标题(可不给).
 */
public class ViewsPagerAdapter extends PagerAdapter {

    private final List<? extends View> views;
    private final CharSequence[] titles;

    public ViewsPagerAdapter(List<? extends View> views, CharSequence... titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the view itself as the page key, so an identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        // A view can have only one parent, and addView throws if the view is still attached
        // elsewhere.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions beyond the given titles get no title; when no titles are passed, every page
        // returns null.
        return position < titles.length ? titles[position] : null;
    }
}
