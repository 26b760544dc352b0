/*
 * Opens the news list in the tab pages and checks three rows, plus the first row's title and
 * publish line. It then taps the second row and checks that PolicyDetailsFragment opens with the
 * news-details title, the article text and its source line.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tabs;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.texts;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets all three rows be laid out, which is what getChildCount() counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class NewsListFragmentTest {
    /** The news on the home tab's page; a row opens the article (by id as news). */
    @Test
    public void newsListOpensTheArticle() {
        NewsListFragment page = open(tabs(), NewsListFragment.newInstance());
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        waitFor("three news", () -> list.getChildCount() == 3);
        String first = texts(list.getChildAt(0));
        assertTrue(first, first.contains("食品安全管理师培训报名开始") && first.contains("发布时间：2024-06-01"));
        // A news row opens PolicyDetailsFragment too; a policy opened by id is covered in
        // PolicyAllListFragmentTest.
        list.getChildAt(1).performClick();
        PolicyDetailsFragment article = top(page.getActivity(), PolicyDetailsFragment.class);
        assertEquals("资讯详情", title(article));
        waitFor("its text", () -> texts(article.getView()).contains("简化了许可流程"));
        assertTrue(texts(article.getView()).contains("市场监管局  2024-05-20"));
    }
}
