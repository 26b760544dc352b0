package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;

/** D7: a practice set's intro (title, size, my progress) starts PracticeAnswerFragment(sid, eid). */
@RunWith(RobolectricTestRunner.class)
public class PracticeFragmentTest {
    @Before
    public void setUp() {
        open();
    }

    @Test
    public void introShowsTheSetAndStartsAnswering() {
        PracticeFragment intro = show(PracticeFragment.newInstance(2, 2), PracticeFragment.class);
        waitFor("the set", () -> intro.getView().findViewById(R.id.practice_start).isEnabled());
        assertEquals("特种作业电工顺序练习", text(intro, R.id.practice_title));
        assertEquals("共6题", text(intro, R.id.practice_count));
        tap(intro, R.id.practice_start);
        PracticeAnswerFragment answer = top(PracticeAnswerFragment.class);
        assertEquals(2, answer.getArguments().getInt("sid"));
        assertEquals(2, answer.getArguments().getInt("type"));
        waitFor("the questions", () -> text(answer, R.id.all_question_text).endsWith("/6"));
    }
}
