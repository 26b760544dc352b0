/*
 * Checks three course lists built on CourseLiveRecyclerAdapter: the recommended list loaded page
 * by page, a list limited to one category, and the live list. The first two tests compare the
 * adapter's data size with counts taken from the server's home_courses list. The row tests tap the
 * first row, then check which fragment comes on top and with which arguments.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.search.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.HomeDataBean;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity.CourseDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment.ClassVideoSectionFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.live.fragment.LiveListMainFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.pull;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

/** Course lists by order and category, and the live list: paged rows that open the course. */
@RunWith(RobolectricTestRunner.class)
public class CourseListsTest {

    /**
     * Reads rows straight from the adapter's data, so the tests see what was loaded, not what is
     * laid out on screen.
     */
    private static List<CourseOnline> rows(SearchMainFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        return ((CourseLiveRecyclerAdapter) list.getAdapter()).getData();
    }

    @Test
    public void recommendedCoursesComePageByPageAndOpenTheirSections() {
        SearchMainFragment page = open(SearchMainFragment.newInstance(1, "best", "", false));
        // The first page holds ten rows.
        waitFor("the first page", () -> rows(page).size() == 10);
        assertEquals("推荐课程", ((TextView) page.getView().findViewById(R.id.toolbar_title)).getText().toString());
        int all = server().list("home_courses").size();
        // Dragging the springview by -300 loads the next page. The wait accepts 20 rows, or every
        // course when fewer than 20 exist; 14 courses, for example, gives 14.
        pull(page.getView().findViewById(R.id.springview), -300);
        waitFor("the second page", () -> rows(page).size() == Math.min(20, all));

        CourseOnline first = rows(page).get(0);
        row(page.getView().findViewById(R.id.recycle_view), 0).performClick();
        // A recommended course opens its section list, given the course id.
        assertEquals(first.getId(), top(page.getActivity(), ClassVideoSectionFragment.class).getArguments().getString("id"));
    }

    @Test
    public void aCategoryTileListsThatCategorysCourses() {
        HomeDataBean.ReCate cate = new HomeDataBean.ReCate();
        cate.setId("2");
        cate.setTitle("操作规范");
        SearchMainFragment page = SearchMainFragment.newInstance(1, "");
        // The category is set before the page opens, so it is in place when the page first loads.
        page.setReCate(cate);
        open(page);
        int expected = 0;
        for (JsonElement c : server().list("home_courses")) {
            expected += c.getAsJsonObject().get("cate_id").getAsString().equals("2") ? 1 : 0;
        }
        // The lambda below needs an effectively final copy, since expected changes inside the
        // loop.
        int n = expected;
        waitFor("the category's courses", () -> rows(page).size() == n);
        assertEquals("操作规范", ((TextView) page.getView().findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void liveListShowsLiveCoursesAndOpensTheirDetails() {
        LiveListMainFragment page = open(LiveListMainFragment.newInstance());
        waitFor("the live courses", () -> !rows(page).isEmpty());
        for (CourseOnline c : rows(page)) {
            // Every row in the live list has type 2.
            assertEquals("2", c.getType());
        }
        String first = rows(page).get(0).getId();
        row(page.getView().findViewById(R.id.recycle_view), 0).performClick();
        CourseDetailsFragment details = top(page.getActivity(), CourseDetailsFragment.class);
        assertEquals(first, details.getArguments().getString("id"));
        // Details for a live course carry both its id and type 2.
        assertEquals("2", details.getArguments().getString("type"));
    }
}
