/*
 * Opens the organization list in the tabbed screen and checks the three organizations the server
 * returns, with their course and lecturer counts. It then taps one row and follows it to the
 * details page. The details fragment is found as the top fragment of the same activity, and its
 * offline course list has to hold just that organization's one course.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.organization.fragment;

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
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The taller h1000dp screen gives the list room to lay out all three rows, because getChildCount
 * below counts only attached row views, not adapter items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OrganizationListFragmentTest {
    /** The organizations with their course and lecturer counts; a row opens the organization and its offline courses. */
    @Test
    public void organizationListOpensAnOrganizationAndItsCourses() {
        OrganizationListFragment page = open(tabs(), OrganizationListFragment.newInstance());
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        waitFor("three organizations", () -> list.getChildCount() == 3);
        String first = texts(list.getChildAt(0));
        assertTrue(first, first.contains("城东职业培训学校") && first.contains("2课程") && first.contains("2讲师") && first.contains("食品安全与职业技能培训"));

        waitForRow(list, "滨江继续教育学院").performClick();
        OrganizationDetailsFragment details = top(page.getActivity(), OrganizationDetailsFragment.class);
        waitFor("the organization", () -> "滨江继续教育学院".equals(title(details)) && texts(details.getView()).contains("1门线下课 | 1位讲师"));
        assertTrue(texts(details.getView()).contains("营养健康与继续教育课程"));
        RecyclerView courses = details.getView().findViewById(R.id.recycle_view);
        waitForRow(courses, "集体用餐卫生规范培训", "赵敏");
        // The adapter count, not the child count, proves the list holds exactly one course.
        assertEquals(1, courses.getAdapter().getItemCount());
    }
}
