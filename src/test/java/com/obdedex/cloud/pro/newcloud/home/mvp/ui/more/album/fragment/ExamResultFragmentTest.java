package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.view.View;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;

/** D13: the result; a passed formal exam offers the certificate; a mock exam can be taken again. */
@RunWith(RobolectricTestRunner.class)
public class ExamResultFragmentTest {
    @Before
    public void setUp() {
        open();
    }

    @Test
    public void passedFormalExamOffersCertificateAndMockExamRetakes() {
        ExamResultFragment formal = handIn("安全生产管理人员", 2, 21, 60, "A", "B", "B");
        assertEquals("60分", text(formal, R.id.score));
        assertEquals("答题王者", text(formal, R.id.title));
        assertEquals(View.VISIBLE, formal.getView().findViewById(R.id.commit).getVisibility());
        assertEquals(View.GONE, formal.getView().findViewById(R.id.bottom).getVisibility());

        ExamResultFragment mock = handIn("特种作业电工", 1, 12, 75);
        assertEquals("0分", text(mock, R.id.score));
        assertEquals(View.GONE, mock.getView().findViewById(R.id.commit).getVisibility());
        tap(mock, R.id.again_exam);
        ExamFragment again = top(ExamFragment.class);
        waitFor("the paper", () -> again.getView().findViewById(R.id.exam_start).isEnabled());
        assertEquals("考试科目：特种作业电工", text(again, R.id.subject));
    }
}
