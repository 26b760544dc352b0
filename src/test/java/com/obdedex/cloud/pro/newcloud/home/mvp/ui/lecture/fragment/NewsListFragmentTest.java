package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.news.activity.NewsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.main;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.open;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.shown;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.texts;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NewsListFragmentTest {
    /** C22: the news, newest first, on the home tab's page and in NewsActivity; a row opens the article (C24). */
    @Test
    public void newsListOpensTheArticle() {
        NewsListFragment page = open(main(), NewsListFragment.newInstance());
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        waitFor("three news", () -> list.getChildCount() == 3);
        String first = texts(list.getChildAt(0));
        assertTrue(first, first.contains("食品安全管理师培训报名开始") && first.contains("发布时间：2024-06-01"));
        list.getChildAt(1).performClick();
        waitFor("the article", () -> top(page) instanceof PolicyDetailsFragment);
        PolicyDetailsFragment article = (PolicyDetailsFragment) shown(top(page));
        waitFor("its text", () -> texts(article.getView()).contains("简化了许可流程"));
        assertTrue(texts(article.getView()).contains("市场监管局  2024-05-20"));

        server();
        NewsActivity activity = Robolectric.buildActivity(NewsActivity.class).setup().get();
        RecyclerView news = activity.findViewById(R.id.recycle_view);
        waitFor("the news in NewsActivity", () -> news != null && news.getChildCount() == 3);
        news.getChildAt(2).performClick();
        waitFor("the article in NewsActivity", () -> texts(activity.getWindow().getDecorView()).contains("本月线下实训共四场"));
        activity.onBackPressed();
        Fragment shownPage = activity.getSupportFragmentManager().findFragmentById(R.id.news_container);
        waitFor("the list again", () -> activity.getSupportFragmentManager().getBackStackEntryCount() == 0);
        assertEquals(NewsListFragment.class, shownPage.getClass());
    }
}
