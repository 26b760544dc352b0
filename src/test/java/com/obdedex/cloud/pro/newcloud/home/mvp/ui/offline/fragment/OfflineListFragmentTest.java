/*
 * Tests the offline course list. The first test needs all five courses laid out, filters them to
 * one organization through the toolbar button, and opens a course from its row. The second test
 * logs in, collects course 405 on its details page, then opens the list in collections mode,
 * titled "我的收藏", where that course appears. Rows are found by their text through OfflinePages.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.obdedex.cloud.pro.newcloud.AppHarness.login;
import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.pick;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tabs;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.row;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.texts;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.title;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The tall screen gives the list room to lay out all five rows, because the checks count laid-out
 * children and not adapter items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OfflineListFragmentTest {
    /** Every offline course, then only one organization's; a row opens the course. */
    @Test
    public void offlineCoursesListFiltersByOrganization() {
        OfflineListFragment page = open(tabs(), OfflineListFragment.newInstance());
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        // getChildCount counts rows on screen, so this also requires all five to be laid out.
        waitFor("five courses", () -> list.getChildCount() == 5);
        String first = texts(list.getChildAt(0));
        assertTrue(first, first.contains("食品安全管理员线下实训") && first.contains("王建国") && first.contains("¥680"));

        page.getView().findViewById(R.id.toolbar_right_text).performClick();
        pick(2);
        // Both counts must drop to 2, so the old rows are gone from the screen before the texts
        // are read.
        waitFor("the second organization's courses", () -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        assertEquals("城西安全培训中心", title(page));
        assertTrue(texts(list).contains("食品安全事故应急演练"));
        // row returns null when no shown row contains the text, which here proves the first course
        // is filtered out.
        assertNull(row(list, "食品安全管理员线下实训"));

        // The row is looked up by its text, not its position, so the order of the two remaining
        // courses does not matter.
        row(list, "餐饮从业人员集中培训").performClick();
        top(page.getActivity(), OfflineDetailsFragment.class);
    }

    /** A course collected on its page is listed under my collections. */
    @Test
    public void collectedOfflineCoursesAreListed() {
        login();
        MainFragment main = tabs();
        OfflineDetailsFragment details = open(main, OfflineDetailsFragment.newInstance("405"));
        waitFor("the course", () -> texts(details.getView()).contains("集体用餐卫生规范培训"));
        details.getView().findViewById(R.id.toolbar_right_text).performClick();
        waitFor("collected", () -> texts(details.getView()).contains("已收藏"));

        OfflineListFragment page = open(main, OfflineListFragment.newInstance(true));
        assertEquals("我的收藏", title(page));
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        waitForRow(list, "集体用餐卫生规范培训");
        // A course not collected in this test is also listed, so the collections page shows
        // earlier collections as well as the new one.
        assertTrue(texts(list).contains("餐饮从业人员集中培训"));
    }
}
