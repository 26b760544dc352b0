/*
 * Walks from the lecturer list to a lecturer's details to one of their offline courses, inside the
 * tab pages. Rows are found by their laid-out children and their text through OfflinePages.texts.
 * The details page is checked for name, title, organisation and tag, then for its two-course list.
 * Tapping a course opens OfflineDetailsFragment, which shows it as free.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineDetailsFragment;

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
 * A 1000dp-tall screen lets the RecyclerView lay out every row, so getChildCount() can reach 4 and
 * getChildAt(i) reaches each lecturer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class LecturerListFragmentTest {
    /** The lecturers with their titles and course counts; a row opens the lecturer, with the offline courses they teach; a course opens. */
    @Test
    public void lecturerListOpensALecturerAndTheirCourses() {
        LecturerListFragment page = open(tabs(), LecturerListFragment.newInstance());
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        waitFor("four lecturers", () -> list.getChildCount() == 4);
        String first = texts(list.getChildAt(0));
        // The row text doubles as the failure message, so a mismatch shows what the row actually
        // said.
        assertTrue(first, first.contains("王建国") && first.contains("食品安全高级工程师") && first.contains("课程：6课"));
        assertTrue(texts(list.getChildAt(2)).contains("课程：4课"));

        list.getChildAt(1).performClick();
        LecturerDetailsFragment details = top(page.getActivity(), LecturerDetailsFragment.class);
        waitFor("the lecturer", () -> "李明华".equals(title(details)) && texts(details.getView()).contains("法学副教授"));
        String shown = texts(details.getView());
        assertTrue(shown, shown.contains("机构: 城西安全培训中心") && shown.contains("法规解读"));
        RecyclerView courses = details.getView().findViewById(R.id.recycle_view);
        // Waits for one known row before counting, since the course list loads after the details.
        waitForRow(courses, "食品安全事故应急演练");
        assertEquals(2, courses.getAdapter().getItemCount());

        // waitForRow returns the matching row's view, which is then clicked.
        waitForRow(courses, "餐饮从业人员集中培训").performClick();
        OfflineDetailsFragment course = top(page.getActivity(), OfflineDetailsFragment.class);
        waitFor("the course", () -> texts(course.getView()).contains("免费"));
    }
}
