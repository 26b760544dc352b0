package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Looper;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** D12: handing in sends every answer given (M1) and the stand-in scores them against the key; time-out hands in too. */
@RunWith(RobolectricTestRunner.class)
public class ExamHandInTest {
    @Before
    public void setUp() {
        open();
    }

    @Test
    public void handInScoresEveryAnswer() {
        ExamResultFragment result = handIn("安全生产管理人员", 1, 11, 60, "B", "C", "A");
        assertEquals("40分", text(result, R.id.score));
        assertEquals("1", text(result, R.id.wrong_question));
        assertEquals("2", text(result, R.id.no_answer));
        assertEquals("继续努力", text(result, R.id.title));
    }

    @Test
    public void timeOutHandsIn() {
        ExamFragment rules = show(ExamFragment.newInstance("口算速练", 1, 13, 60), ExamFragment.class);
        waitFor("the paper", () -> rules.getView().findViewById(R.id.exam_start).isEnabled());
        tap(rules, R.id.exam_start);
        top(ExamingFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        ExamResultFragment result = top(ExamResultFragment.class);
        waitFor("the result", () -> text(result, R.id.score).equals("0分"));
        assertEquals("05:00", text(result, R.id.answer_time));
    }
}
