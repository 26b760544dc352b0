package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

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

    private static HomeCourse2Fragment zone2(HomePages app) {
        HomeCourse2Fragment page = open(app.main, HomeCourse2Fragment.newInstance("2", 1, "2"));
        waitFor("the first page", () -> page.adapter.getData().size() == 10);
        pull(page.springView, -300);
        waitFor("the second page appended", () -> page.adapter.getData().size() == 12);
        return page;
    }

    @Test
    public void zoneCoursesComeTenAPageAndARowOpensItsSections() {
        HomePages app = new HomePages();
        HomeCourse2Fragment page = zone2(app);
        assertEquals("食品安全法精讲", page.adapter.getItem(0).getVideo_title());
        assertEquals("食品安全事故应急处置", page.adapter.getItem(11).getVideo_title());
        assertEquals(1, page.adapter.getFooterViewsCount());
        waitFor("the rows", () -> page.recyclerView.getChildCount() > 0);
        page.recyclerView.getChildAt(0).performClick();
        assertArgs(ClassVideoSectionFragment.newInstance("101", "1", "", null, false), top(app.activity, ClassVideoSectionFragment.class));
    }

    @Test
    public void typeSortAndFilterPopupsRenameTheirTabAndRefresh() {
        HomeCourse2Fragment page = zone2(new HomePages());
        String[] picks = {"直播课程", null, "价格递增", "免费"};
        for (int tab = 0; tab < 4; tab++) {
            TopBarTab tabView = (TopBarTab) page.mTopBar.getChildAt(tab);
            tabView.performClick();
            if (tab == 1) {
                // no categories were asked for: the category tab opens nothing
                assertEquals(null, page.categoryPickPopupWindow);
                continue;
            }
            pick(tab == 0 ? page.courseTypePopWindow : tab == 2 ? page.listPopWindow : page.filterPopWindow, picks[tab]);
            assertEquals(picks[tab], tabView.getText().toString());
            waitFor("the refreshed first page", () -> page.adapter.getData().size() == 10);
            pull(page.springView, -300);
            waitFor("the second page", () -> page.adapter.getData().size() == 12);
        }
        assertFalse(page.filterPopWindow.isShowing());
    }
}
