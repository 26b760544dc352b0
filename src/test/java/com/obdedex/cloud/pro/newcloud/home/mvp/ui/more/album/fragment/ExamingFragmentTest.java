/*
 * Follows one timed exam on paper 11 from its rules page. Starting replaces the rules page, the
 * title counts down, questions are answered one per page, the answered and remaining counts
 * update, and the number grid jumps to a question. The countdown moves only when the test idles
 * the main looper. setUp logs in through ExamPages, filling the main and activity used here.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.PopupWindow;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The timed exam: countdown, one question a page, counts, the number grid; the intro is gone (start then pop). */
@RunWith(RobolectricTestRunner.class)
public class ExamingFragmentTest {
    @Before
    public void setUp() {
        openLoggedIn();
    }

    @Test
    public void examCountsDownAnswersPageByPageAndJumpsByNumber() {
        ExamFragment rules = open(main, ExamFragment.newInstance("安全生产管理人员", 1, 11, 60));
        waitFor("the paper", () -> rules.getView().findViewById(R.id.exam_start).isEnabled());
        tap(rules, R.id.exam_start);
        ExamingFragment exam = top(activity, ExamingFragment.class);
        // No fragment left in the manager may be an ExamFragment: starting the exam pops the rules
        // page instead of stacking on it.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof ExamFragment);
        }
        // The countdown starts at the paper's 30 minutes; idling 2 seconds gives 29:58.
        assertEquals("倒计时：30:00", text(exam, R.id.toolbar_title));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("倒计时：29:58", text(exam, R.id.toolbar_title));

        RecyclerView pager = exam.getView().findViewById(R.id.recycler_view);
        // Committing with nothing chosen is refused with a toast and is not counted, since the
        // counts below show only the later answer.
        row(pager, 0).findViewById(R.id.commit).performClick();
        waitFor("the refusal", () -> "请选择答案后再提交".equals(ShadowToast.getTextOfLatestToast()));
        answer(row(pager, 0), "B");
        // Row 1 is fetched before the counts are read. 1 question is answered, leaving 5 − 1 = 4.
        row(pager, 1);
        assertEquals("1", text(exam, R.id.yes_answer_num));
        assertEquals("4", text(exam, R.id.no_answer_num));
        // onScreen fails if the bottom bar's views are pushed off by their neighbours or squeezed
        // to zero width.
        assertTrue(onScreen(exam, R.id.no_answer_num) && onScreen(exam, R.id.all_question_text));

        tap(exam, R.id.all_question_img);
        PopupWindow grid = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView numbers = grid.getContentView().findViewById(R.id.pop_recycler_view);
        // The grid holds one number per question, 5 in all. Tapping the fifth (index 4) moves the
        // pager so the progress reads 5/5.
        assertEquals(5, numbers.getAdapter().getItemCount());
        row(numbers, 4).performClick();
        row(pager, 4);
        waitFor("the last page", () -> text(exam, R.id.all_question_text).equals("5/5"));
    }
}
