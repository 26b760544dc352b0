/*
 * Opens HomeTrainCategoryFragment in its two modes and follows a row from each. Type 1 lists mock
 * papers and a row opens ExamFragment; type 0 lists practice sets and a row opens
 * PracticeFragment. getInstance(), which takes no type, must show the practice-set title as well.
 * setUp logs in through ExamPages, so open() has a main fragment.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;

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

/** The practice-set list (type 0) and the mock-exam list (type 1) from getMnExam2; a row opens the set or the paper. */
@RunWith(RobolectricTestRunner.class)
public class HomeTrainCategoryFragmentTest {
    @Before
    public void setUp() {
        openLoggedIn();
    }

    @Test
    public void rowsOpenThePracticeSetOrTheMockPaper() {
        HomeTrainCategoryFragment mock = open(main, HomeTrainCategoryFragment.newInstance(1));
        RecyclerView rows = mock.getView().findViewById(R.id.recycler);
        waitFor("the rows", () -> rows.getAdapter().getItemCount() == 3);
        // Row 1's rules page must show that row's own subject and pass mark 75, not values shared
        // by every row.
        assertEquals("特种作业电工", text(row(rows, 1), R.id.title));
        row(rows, 1).performClick();
        ExamFragment exam = top(activity, ExamFragment.class);
        waitFor("the paper", () -> exam.getView().findViewById(R.id.exam_start).isEnabled());
        assertEquals("考试科目：特种作业电工", text(exam, R.id.subject));
        assertEquals("合格标准：满分100分，75分及以上合格", text(exam, R.id.standard_qualified));

        HomeTrainCategoryFragment sets = open(main, HomeTrainCategoryFragment.newInstance(0));
        // The title is asserted before the rows arrive, so it depends on the type alone.
        assertEquals("顺序练习", text(sets, R.id.toolbar_title));
        RecyclerView setRows = sets.getView().findViewById(R.id.recycler);
        waitFor("the rows", () -> setRows.getAdapter().getItemCount() == 3);
        row(setRows, 0).performClick();
        PracticeFragment practice = top(activity, PracticeFragment.class);
        // The practice title joins row 0's subject with the practice kind, once the set has
        // loaded.
        waitFor("the set", () -> text(practice, R.id.practice_title).equals("安全生产管理人员顺序练习"));

        // the shared instance has no type: the practice sets
        HomeTrainCategoryFragment shared = open(main, HomeTrainCategoryFragment.getInstance());
        assertEquals("顺序练习", text(shared, R.id.toolbar_title));
    }
}
