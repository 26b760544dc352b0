/*
 * Opens a result page directly with ExamResultFragment.newInstance, then follows its second
 * toolbar action to ExamRankFragment and checks the rows. Every position the adapter reports is
 * checked, with the header skipped. A flag records that one known student was met along the way.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ExamRankFragmentTest {
    /** The result's ranking; each row shows its rank, name, time and score. */
    @Test
    public void resultOpensTheRanking() {
        MorePages pages = MorePages.open();
        AppHarness.login();
        ExamResultFragment result = open(pages.main, ExamResultFragment.newInstance(12, 0, 0, 1, "特种作业电工模拟考试", "电工", 60));
        result.getView().findViewById(R.id.toolbar_right_text2).performClick();
        RecyclerView list = top(pages.activity, ExamRankFragment.class).getView().findViewById(R.id.recycle_view);
        // At least 5 items means the header plus at least four ranked rows.
        waitFor("the ranking", () -> list.getAdapter().getItemCount() >= 5);

        // Row 0 is the header, so each row's rank is its position.
        boolean li = false;
        // Position 0 is the header, so the loop starts at 1 and each rank must equal its position.
        for (int p = 1; p < list.getAdapter().getItemCount(); p++) {
            View row = row(list, p);
            assertEquals(String.valueOf(p), text(row, R.id.exam_rank));
            // Only this student's time and score are pinned; the other rows are checked for rank
            // order alone.
            if (text(row, R.id.exam_name).equals("学员小李")) {
                li = true;
                assertEquals("21′0″", text(row, R.id.exam_time));
                assertEquals("92", text(row, R.id.exam_score));
            }
        }
        // Without this flag, the test would still pass if the student were missing from the
        // ranking.
        assertTrue(li);
    }
}
