package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.adapter;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页: 每个给定的 View 一页, 按列表顺序; 页面是现成的 View, 翻页时只加入或移出容器.
 */
public class GuidePagerAdapter extends ViewsPagerAdapter {

    public GuidePagerAdapter(List<View> views) {
        super(views != null ? views : new ArrayList<View>());
    }
}
