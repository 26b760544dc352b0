/*
 * Lists library articles loaded by the presenter and opens a tapped one. initData asks
 * getArticleList for page 1 with 50 rows, and showArticles puts the result into the adapter. A tap
 * checks the article's url: a non-empty url opens WebActivity with title and url extras. Otherwise
 * PolicyDetailsFragment for the article id is added over fl_container on the back stack, so Back
 * returns to the list.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpActivity;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.user.HomePolicyBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMoreComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MoreModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MoreContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MorePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.PolicyDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NewsListRecyclerAdapter;

import java.util.ArrayList;

/**
 * 文库: the article library. A row with a url opens WebActivity, one without opens the article page
 * (PolicyDetailsFragment) above the list in fl_container. Started from the "more" tab with a plain Intent.
 */
public class ArticleLibraryListActivity extends MvpActivity<MorePresenter> implements MoreContract.View {
    private final NewsListRecyclerAdapter adapter = new NewsListRecyclerAdapter();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMoreComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .moreModule(new MoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_article_library_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("文库");
        findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        RecyclerView list = findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            HomePolicyBean.DataBean article = adapter.getItem(position);
            // TextUtils.isEmpty treats both null and "" as no url, so either one goes to the
            // in-app detail page.
            if (!TextUtils.isEmpty(article.getUrl())) {
                launchActivity(new Intent(this, WebActivity.class).putExtra("title", article.getTitle()).putExtra("url", article.getUrl()));
            } else {
                // Adding instead of replacing keeps the list underneath, and the back-stack entry
                // lets Back remove the article page.
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_container, PolicyDetailsFragment.newInstance(article.getId()))
                        .addToBackStack(null).commit();
            }
        });
        // This is the only page this screen requests, so at most the first 50 articles are shown
        // here.
        mPresenter.getArticleList(1, 50);
    }

    @Override
    public void showArticles(ArrayList<HomePolicyBean.DataBean> list) {
        adapter.setNewData(list);
    }
}
