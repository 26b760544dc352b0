/*
 * Covers policy class 1 listed under its title, a class switch through the toolbar picker, a
 * search, a rejected empty search, and one policy opened by id 33. The class list and the search
 * result are separate RecyclerViews in one view. A search shows sreach_recycle_view, and an empty
 * search hides it again and toasts a hint.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.pick;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tabs;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.texts;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen lets every row be laid out, so child counts equal row counts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class PolicyAllListFragmentTest {
    /** National policies newest first, another class, a search, and an empty search that asks for a word. */
    @Test
    public void policiesByClassAndSearch() {
        PolicyAllListFragment page = open(tabs(), PolicyAllListFragment.newInstance("1", "国家政策", 1));
        assertEquals("国家政策", title(page));
        View view = page.getView();
        RecyclerView list = view.findViewById(R.id.recycle_view);
        waitFor("four policies", () -> list.getChildCount() == 4);
        assertTrue(texts(list.getChildAt(0)).contains("食品经营许可和备案管理办法"));

        view.findViewById(R.id.toolbar_right_text).performClick();
        // Picks the second entry of the dialog that the toolbar button opened; the page title
        // follows the pick.
        pick(1);
        // Both the adapter and the laid-out children are checked, since the old four rows can stay
        // attached until the new list is laid out.
        waitFor("the local policies", () -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals("地方政策", title(page));
        assertTrue(texts(list).contains("本市餐饮服务食品安全管理办法"));

        ((EditText) view.findViewById(R.id.search_input)).setText("管理办法");
        view.findViewById(R.id.search).performClick();
        RecyclerView found = view.findViewById(R.id.sreach_recycle_view);
        // The result list must be visible and hold exactly one laid-out row.
        waitFor("the search result", () -> found.getVisibility() == View.VISIBLE && found.getChildCount() == 1);
        assertTrue(texts(found).contains("发布时间：2024-04-12"));

        ((EditText) view.findViewById(R.id.search_input)).setText("");
        view.findViewById(R.id.search).performClick();
        waitFor("the hint", () -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));
        // Besides the toast, the empty search hides the result list shown by the previous search.
        assertEquals(View.GONE, found.getVisibility());
    }

    /** A policy by id (a news article by id is NewsListFragmentTest's). */
    @Test
    public void policyArticle() {
        // Opened by id alone; the page title marks it as a policy rather than news.
        PolicyDetailsFragment policy = open(tabs(), PolicyDetailsFragment.newInstance("33"));
        assertEquals("政策详情", title(policy));
        waitFor("the policy", () -> texts(policy.getView()).contains("餐饮服务食品安全操作规范"));
        assertTrue(texts(policy.getView()).contains("生熟分开"));
    }
}
