/*
 * Opens my exam records while logged in, follows the toolbar's right text to my collected
 * questions, and checks paging. The first page holds ten questions, and the first row shows its
 * question and its paper. A hand-made upward drag on the SpringView then loads the next page,
 * which brings the list to twelve.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;

import com.liaoinstan.springview.widget.SpringView;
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

/** My collected questions, opened from my exam records, page by page. */
@RunWith(RobolectricTestRunner.class)
public class ExamCollectFragmentTest {
    /**
     * Each test starts from ExamPages' logged-in state, because collected questions belong to a
     * user.
     */
    @Before
    public void setUp() {
        openLoggedIn();
    }

    @Test
    public void collectedQuestionsLoadMoreWhenPulledUp() {
        ExamOwnerFragment records = open(main, ExamOwnerFragment.newInstance(2));
        tap(records, R.id.toolbar_right_text);
        ExamCollectFragment collect = top(activity, ExamCollectFragment.class);
        RecyclerView list = collect.getView().findViewById(R.id.recycle_view);
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("可以用湿手操作电气开关。", text(row(list, 0), R.id.exam_name));
        assertEquals("试卷：特种作业电工正式考试", text(row(list, 0), R.id.exam_time));

        // The list is moved to the last of its ten rows so that the drag happens at the list's
        // end.
        list.scrollToPosition(9);
        row(list, 9);
        SpringView spring = collect.getView().findViewById(R.id.springview);
        // Every event shares the timestamp t; after a down at y=600, moves run from y=580 to y=100
        // in steps of 20, which is 25 move events, and an up ends the drag at 100.
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        for (int y = 580; y >= 100; y -= 20) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 100, 0));
        // 12 is the first page's 10 rows plus 2 more from the second page.
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);
    }
}
