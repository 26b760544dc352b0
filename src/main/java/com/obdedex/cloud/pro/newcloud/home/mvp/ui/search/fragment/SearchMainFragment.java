package com.obdedex.cloud.pro.newcloud.home.mvp.ui.search.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.HomeDataBean;

/**
 * 课程搜索/列表 (course list by category and order). The home tab opens it with newInstance(1, "best", "", false) and
 * newInstance(1, "new", "", false) (recommended / newest), and with newInstance(1, "") plus setReCate(category)
 * from the category grid, whose "更多" tile passes a null category (all categories).
 */
public class SearchMainFragment extends BaseBackFragment<IPresenter> {
    /** The category chosen on the home tab; null means all categories. */
    private HomeDataBean.ReCate reCate;

    /**
     * @param type the course type the home tab passes (1)
     * @param order the list order ("best" or "new")
     * @param keyword a search text ("" from the home tab)
     * @param isSearch passed as false by the home tab
     */
    public static SearchMainFragment newInstance(int type, String order, String keyword, boolean isSearch) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("order", order);
        args.putString("keyword", keyword);
        args.putBoolean("isSearch", isSearch);
        SearchMainFragment fragment = new SearchMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param type the course type the home tab passes (1)
     * @param keyword a search text ("" from the home tab)
     */
    public static SearchMainFragment newInstance(int type, String keyword) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("keyword", keyword);
        SearchMainFragment fragment = new SearchMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the category the list starts with, before the page is started. Null (the "更多" tile) means
     * all categories.
     */
    public void setReCate(HomeDataBean.ReCate reCate) {
        this.reCate = reCate;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_main, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
