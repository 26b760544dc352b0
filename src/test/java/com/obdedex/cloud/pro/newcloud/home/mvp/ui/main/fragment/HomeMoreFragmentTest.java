/*
 * Drives the more tab and its twin HomeCategoryFragment through Robolectric, checking that the
 * recommended list shows three rows and that the row buttons and the tab's own entries open the
 * practice, exam and category pages. The shared activity, main, openLoggedIn and tap come from the
 * ExamPages static import, so both tests run against that state after setUp. Each page opened from
 * the tab is closed with back, and the test waits until main is on top again, so the next
 * top(activity) finds the page the next tap opens rather than the one before.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.HomeCategoryFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.HomeTrainCategoryFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.PracticeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;

/** The more tab's recommended practice and exam rows and its entries; its twin HomeCategoryFragment. */
@RunWith(RobolectricTestRunner.class)
public class HomeMoreFragmentTest {
    @Before
    public void setUp() {
        openLoggedIn();
    }

    @Test
    public void moreTabListsRowsThatOpenPracticeExamAndLists() {
        // The fragment is looked up by its tag only after the tab click, and the wait below covers
        // the rows arriving asynchronously.
        activity.findViewById(R.id.tab_more).performClick();
        Fragment more = main.getChildFragmentManager().findFragmentByTag("tab_more");
        RecyclerView rows = more.getView().findViewById(R.id.recycler);
        waitFor("the rows", () -> rows.getAdapter().getItemCount() == 3);
        // Index 1 is the second of the three rows; both of its labels are checked before its exam
        // button is used.
        View row = row(rows, 1);
        assertEquals("特种作业电工顺序练习", text(row, R.id.practiceText));
        assertEquals("特种作业电工模拟考试", text(row, R.id.examinationText));

        row.findViewById(R.id.examination).performClick();
        ExamFragment exam = top(activity, ExamFragment.class);
        waitFor("the paper", () -> text(exam, R.id.standard_exam).equals("考试标准：4题，20分钟"));
        activity.onBackPressed();
        waitFor("the tab", () -> top(activity) == main);

        // Row 0's practice button, not its exam button, opens PracticeFragment with that row's set
        // title.
        row(rows, 0).findViewById(R.id.practice).performClick();
        PracticeFragment practice = top(activity, PracticeFragment.class);
        waitFor("the set", () -> text(practice, R.id.practice_title).equals("安全生产管理人员顺序练习"));
        activity.onBackPressed();
        waitFor("the tab", () -> top(activity) == main);

        // These taps use the tab's own entries outside the list: examination opens the first
        // paper, mn_ks the training category page.
        tap(more, R.id.examination);
        ExamFragment first = top(activity, ExamFragment.class);
        waitFor("paper 1", () -> text(first, R.id.toolbar_title).equals("安全生产综合测试"));
        activity.onBackPressed();
        waitFor("the tab", () -> top(activity) == main);

        tap(more, R.id.mn_ks);
        assertEquals("模拟考试", text(top(activity, HomeTrainCategoryFragment.class), R.id.toolbar_title));
    }

    @Test
    public void twinCategoryPageListsTheSameRows() {
        // newInstance(0) opens the twin page above main; its third row (index 2) opens a different
        // paper than the tab's second row.
        HomeCategoryFragment twin = open(main, HomeCategoryFragment.newInstance(0));
        RecyclerView rows = twin.getView().findViewById(R.id.recycler);
        waitFor("the rows", () -> rows.getAdapter().getItemCount() == 3);
        row(rows, 2).findViewById(R.id.examination).performClick();
        ExamFragment exam = top(activity, ExamFragment.class);
        waitFor("the paper", () -> text(exam, R.id.toolbar_title).equals("口算速练小测"));
    }
}
