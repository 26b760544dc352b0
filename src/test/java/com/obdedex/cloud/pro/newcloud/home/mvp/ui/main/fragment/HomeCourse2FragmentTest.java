/*
 * Checks HomeCourse2Fragment, the zone course list. zone2 opens it for zone 2 and waits for the
 * first page of ten courses, then pulls up to append the last two, giving twelve, which every zone
 * test starts from. A row tap must open ClassVideoSectionFragment for its course. Each top-bar
 * popup must rename its tab and narrow the first page, while the category tab opens nothing. The
 * no-argument form opens logged in with the 点播课程 tab.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment.ClassVideoSectionFragment;
import com.obdedex.cloud.pro.newcloud.widget.TopBarTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.pull;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages.assertArgs;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class HomeCourse2FragmentTest {

    /**
     * Loads both pages in order: ten rows first, then a pull of -300 to append, so later tests see
     * 12 rows.
     */
    private static HomeCourse2Fragment zone2(HomePages app) {
        HomeCourse2Fragment page = open(app.main, HomeCourse2Fragment.newInstance("2", 1, "2"));
        waitFor("the first page", () -> page.adapter.getData().size() == 10);
        // A negative pull is the upward drag that loads the next page; the wait below requires
        // exactly 12 rows, so the second page holds two courses.
        pull(page.springView, -300);
        waitFor("the second page appended", () -> page.adapter.getData().size() == 12);
        return page;
    }

    @Test
    public void zoneCoursesComeTenAPageAndARowOpensItsSections() {
        HomePages app = new HomePages();
        HomeCourse2Fragment page = zone2(app);
        // Index 0 comes from the first page and index 11 is the last of the appended two.
        assertEquals("食品安全法精讲", page.adapter.getItem(0).getVideo_title());
        assertEquals("食品安全事故应急处置", page.adapter.getItem(11).getVideo_title());
        // A single footer view is expected once both pages are in.
        assertEquals(1, page.adapter.getFooterViewsCount());
        waitFor("the rows", () -> page.recyclerView.getChildCount() > 0);
        page.recyclerView.getChildAt(0).performClick();
        // Row 0 is course 101; the pushed fragment must carry the same arguments as
        // ClassVideoSectionFragment.newInstance for 101 with those values.
        assertArgs(ClassVideoSectionFragment.newInstance("101", "1", "", null, false), top(app.activity, ClassVideoSectionFragment.class));
    }

    @Test
    public void typeSortAndFilterPopupsRenameTheirTabAndNarrowTheList() {
        HomeCourse2Fragment page = zone2(new HomePages());
        // tab, pick, then the first page's size and first title: the dearest first, the three free ones, no live course
        Object[][] picks = {{2, "价格递减", 10, "食品安全事故应急处置"}, {1, null, 0, null}, {3, "免费", 3, "食品安全法精讲"}, {0, "直播课程", 0, null}};
        // Each entry is applied to the list the previous one left, so the order of picks is part
        // of what is checked.
        for (Object[] p : picks) {
            int tab = (int) p[0];
            TopBarTab tabView = (TopBarTab) page.mTopBar.getChildAt(tab);
            tabView.performClick();
            if (tab == 1) {
                // no categories were asked for: the category tab opens nothing
                assertEquals(null, page.categoryPickPopupWindow);
                continue;
            }
            // The popup is chosen by tab: 0 is the course type popup, 2 the sort list and 3 the
            // filter; tab 1 has already skipped this step.
            pick(tab == 0 ? page.courseTypePopWindow : tab == 2 ? page.listPopWindow : page.filterPopWindow, (String) p[1]);
            assertEquals(p[1], tabView.getText().toString());
            // The wait must see both the size and, when given, the first title. Size 0 with a null
            // title means the pick emptied the list.
            waitFor("the narrowed first page", () -> page.adapter.getData().size() == (int) p[2]
                    && (p[3] == null || p[3].equals(page.adapter.getItem(0).getVideo_title())));
        }
        // After the last pick the filter popup must be closed.
        assertFalse(page.filterPopWindow.isShowing());
    }

    /**
     * newInstance() without arguments is opened after AppHarness.login, and its first tab must
     * read 点播课程.
     */
    @Test
    public void theNoArgumentFormOpensLoggedIn() {
        HomePages app = new HomePages();
        AppHarness.login();
        HomeCourse2Fragment page = open(app.main, HomeCourse2Fragment.newInstance());
        assertEquals("点播课程", ((TopBarTab) page.mTopBar.getChildAt(0)).getText().toString());
    }
}
