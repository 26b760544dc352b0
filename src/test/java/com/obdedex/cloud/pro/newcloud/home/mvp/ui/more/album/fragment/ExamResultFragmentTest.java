/*
 * Hands in two papers through ExamPages.handIn and checks each result page. The formal paper
 * (status 2) scores exactly the pass mark; the mock paper (status 1) fails and offers a retake.
 * setUp logs in first, because handIn opens pages on the shared main fragment.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.view.View;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;

/** A hand-in and its result; a passed formal exam offers the certificate; a mock exam can be taken again. */
@RunWith(RobolectricTestRunner.class)
public class ExamResultFragmentTest {
    @Before
    public void setUp() {
        openLoggedIn();
    }

    @Test
    public void passedFormalExamOffersCertificateAndMockExamRetakes() {
        ExamResultFragment formal = handIn("安全生产管理人员", 2, 21, 60, "A", "B", "B");
        // A score of 60 equals the pass mark 60 passed in, so meeting the mark exactly counts as a
        // pass. The certificate offer (commit) shows and the bottom bar is hidden.
        assertEquals("60分", text(formal, R.id.score));
        assertEquals("答题王者", text(formal, R.id.title));
        assertEquals(View.VISIBLE, formal.getView().findViewById(R.id.commit).getVisibility());
        assertEquals(View.GONE, formal.getView().findViewById(R.id.bottom).getVisibility());

        // The answers given (the other two unanswered) are sent and scored against the key
        ExamResultFragment mock = handIn("安全生产管理人员", 1, 11, 60, "B", "C", "A");
        // Paper 11 has 5 questions worth 20 each. B and C are right and A is wrong, so the score
        // is 2 × 20 = 40, with one wrong and 5 − 3 = 2 unanswered.
        assertEquals("40分", text(mock, R.id.score));
        assertEquals("1", text(mock, R.id.wrong_question));
        assertEquals("2", text(mock, R.id.no_answer));
        assertEquals("继续努力", text(mock, R.id.title));
        // Unlike the formal result, commit stays hidden here. again_exam reopens the rules page
        // for the same subject, and its start button waits again for the paper.
        assertEquals(View.GONE, mock.getView().findViewById(R.id.commit).getVisibility());
        tap(mock, R.id.again_exam);
        ExamFragment again = top(activity, ExamFragment.class);
        waitFor("the paper", () -> again.getView().findViewById(R.id.exam_start).isEnabled());
        assertEquals("考试科目：安全生产管理人员", text(again, R.id.subject));
    }
}
