/*
 * Checks that an exam hands itself in when its time runs out. Paper 13 is started with nothing
 * answered and the main looper is advanced six minutes, which must leave ExamResultFragment on top
 * with a zero score. setUp logs in through ExamPages, filling the shared main and activity used
 * here.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Looper;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Time-out hands in (a manual hand-in of the answers given is ExamResultFragmentTest's). */
@RunWith(RobolectricTestRunner.class)
public class ExamHandInTest {
    @Before
    public void setUp() {
        openLoggedIn();
    }

    @Test
    public void timeOutHandsIn() {
        ExamFragment rules = open(main, ExamFragment.newInstance("口算速练", 1, 13, 60));
        waitFor("the paper", () -> rules.getView().findViewById(R.id.exam_start).isEnabled());
        tap(rules, R.id.exam_start);
        top(activity, ExamingFragment.class);
        // Six minutes is past the paper's limit, yet the result's answer time reads 05:00 rather
        // than 06:00. So the time spent stops at the limit, and the hand-in carries no answers,
        // scoring 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        ExamResultFragment result = top(activity, ExamResultFragment.class);
        waitFor("the result", () -> text(result, R.id.score).equals("0分"));
        assertEquals("05:00", text(result, R.id.answer_time));
    }
}
