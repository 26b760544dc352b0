package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.news.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.NewsListFragment;

/**
 * 新闻: news. Started from the "more" tab with a plain Intent; hosts the news list (NewsListFragment, whose back
 * button closes this screen) and the articles it opens.
 */
public class NewsActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The hosted NewsListFragment has its own presenter.
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_news;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.news_container, NewsListFragment.newInstance()).commit();
        }
    }

}
