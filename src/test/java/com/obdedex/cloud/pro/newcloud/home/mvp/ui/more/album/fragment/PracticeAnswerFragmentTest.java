/*
 * Starts practice sets through their intro page and checks the answering page. It covers a
 * 120-question set whose later texts arrive after the first 100, the number grid, the resume
 * prompt on a second start, and the key and counters revealed on answering. start() is shared by
 * both tests and also reopens a set, so each call checks the intro's size, the arguments handed on
 * and the final question count.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A set's intro (its size) starts PracticeAnswerFragment(sid, eid); practising in order (ids, texts in
 * chunks of 100, the number grid, the resume prompt) and answering.
 */
@RunWith(RobolectricTestRunner.class)
public class PracticeAnswerFragmentTest {
    @Before
    public void setUp() {
        openLoggedIn();
    }

    /**
     * Waits for the intro's start button and checks the count line built from size, then taps
     * start and waits until the pager holds size questions. sid and type both carry the set
     * number.
     */
    private PracticeAnswerFragment start(int set, int size) {
        PracticeFragment intro = open(main, PracticeFragment.newInstance(set));
        waitFor("the set", () -> intro.getView().findViewById(R.id.practice_start).isEnabled());
        assertEquals("共" + size + "题", text(intro, R.id.practice_count));
        tap(intro, R.id.practice_start);
        PracticeAnswerFragment page = top(activity, PracticeAnswerFragment.class);
        assertEquals(set, page.getArguments().getInt("sid"));
        assertEquals(set, page.getArguments().getInt("type"));
        RecyclerView pager = page.getView().findViewById(R.id.recycler_view);
        waitFor("the questions", () -> pager.getAdapter().getItemCount() == size);
        return page;
    }

    @Test
    public void longSetLoadsInOrderJumpsByNumberAndOffersToResume() {
        PracticeAnswerFragment page = start(3, 120);
        RecyclerView pager = page.getView().findViewById(R.id.recycler_view);
        answer(row(pager, 0), "B");
        // The correct count is read only after the main looper has idled one second following the
        // answer, the same order the second test uses.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(pager, 1);
        assertEquals("1", text(page, R.id.correct_num));

        tap(page, R.id.all_question_img);
        PopupWindow grid = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView numbers = grid.getContentView().findViewById(R.id.pop_recycler_view);
        assertEquals(120, numbers.getAdapter().getItemCount());
        // The grid is scrolled first so row 100 exists to be tapped. The tap moves the pager to
        // question 101, past the first 100 texts, and checking its option B text shows that the
        // later texts were loaded.
        numbers.scrollToPosition(100);
        row(numbers, 100).performClick();
        assertEquals("117", text(row(pager, 100), R.id.contextB));

        // Leaving and starting set 3 again must ask whether to resume from the recorded progress.
        // The continue button then answers the dialog.
        activity.onBackPressed();
        start(3, 120);
        assertEquals("您上次答到2题，是否继续?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        dialog("继续答题");
    }

    @Test
    public void answeringRevealsTheKeyAndCountsIt() {
        // Set 1 has 10 questions; its first two keys are B and C.
        PracticeAnswerFragment page = start(1, 10);
        RecyclerView pager = page.getView().findViewById(R.id.recycler_view);
        View card = row(pager, 0);
        card.findViewById(R.id.commit).performClick();
        waitFor("the refusal", () -> "请选中答案后再提交".equals(ShadowToast.getTextOfLatestToast()));
        // The counters are read as baselines instead of being assumed zero, because earlier
        // answers in the same run may already be counted.
        int wrong = Integer.parseInt(text(page, R.id.wrong_num));
        assertTrue(onScreen(page, R.id.wrong_num) && onScreen(page, R.id.all_question_img));
        // A is wrong against key B, so the key and the analysis appear and the wrong count rises
        // by exactly one.
        answer(card, "A");
        waitFor("the key", () -> row(pager, 0).findViewById(R.id.answer_linear).getVisibility() == View.VISIBLE);
        assertEquals("答案：B", text(row(pager, 0), R.id.answer));
        assertEquals("主要负责人对本单位安全生产工作全面负责。", text(row(pager, 0), R.id.analyze));
        assertEquals(String.valueOf(wrong + 1), text(page, R.id.wrong_num));

        pager.scrollToPosition(1);
        int right = Integer.parseInt(text(page, R.id.correct_num));
        // C is right on question 2. Bingo shows at once, but the correct count rises only after
        // the one-second idle.
        answer(row(pager, 1), "C");
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.bingo).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        row(pager, 2);
        assertEquals(String.valueOf(right + 1), text(page, R.id.correct_num));
    }
}
