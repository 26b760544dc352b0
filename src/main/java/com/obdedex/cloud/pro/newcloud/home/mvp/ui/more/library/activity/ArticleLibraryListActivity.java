package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.library.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 文库: the article library. Started from the "more" tab with a plain Intent.
 */
public class ArticleLibraryListActivity extends BaseActivity<IPresenter> {
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // No presenter is known for this screen yet, so nothing is injected.
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_article_library_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
