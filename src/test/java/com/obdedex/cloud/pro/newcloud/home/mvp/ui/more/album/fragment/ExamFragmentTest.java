/*
 * Opens ExamFragment for a paper that does not exist and for paper 11. It checks that start is
 * enabled only once a paper has arrived, and that the rule texts come from the arguments and the
 * paper. Before each test, setUp logs in through ExamPages, which fills the shared main fragment
 * that open() uses.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A paper's rules from getHomeExam; start stays disabled until the paper has arrived. */
@RunWith(RobolectricTestRunner.class)
public class ExamFragmentTest {
    @Before
    public void setUp() {
        openLoggedIn();
    }

    @Test
    public void rulesShowThePaperAndEnableStart() {
        // Paper 999 is refused with a toast, and start stays disabled, so no exam can begin
        // without questions.
        ExamFragment missing = open(main, ExamFragment.newInstance("安全生产管理人员", 1, 999, 60));
        waitFor("the refusal", () -> "试卷不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(missing.getView().findViewById(R.id.exam_start).isEnabled());

        ExamFragment rules = open(main, ExamFragment.newInstance("安全生产管理人员", 1, 11, 60));
        waitFor("the paper", () -> rules.getView().findViewById(R.id.exam_start).isEnabled());
        // The title joins the subject argument with the mock kind that goes with status 1. The
        // counts of 5 questions and 30 minutes are not among the arguments, so they come with the
        // paper. The pass mark 60 is the last argument.
        assertEquals("安全生产管理人员模拟考试", text(rules, R.id.toolbar_title));
        assertEquals("考试科目：安全生产管理人员", text(rules, R.id.subject));
        assertEquals("考试类型：模拟考试", text(rules, R.id.type));
        assertEquals("考试标准：5题，30分钟", text(rules, R.id.standard_exam));
        assertEquals("合格标准：满分100分，60分及以上合格", text(rules, R.id.standard_qualified));
    }
}
