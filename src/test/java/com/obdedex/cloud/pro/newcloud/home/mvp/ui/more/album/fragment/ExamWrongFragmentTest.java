/*
 * Hands in paper 11 with only two answers and checks the wrong-question page. It lists only the
 * question answered wrongly, read only, with the choice made, the key and the analysis. Three
 * questions were left blank, yet the list has one row, so unanswered questions are not listed as
 * wrong.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The wrong questions of a result, read only, with my choice, the key and the analysis. */
@RunWith(RobolectricTestRunner.class)
public class ExamWrongFragmentTest {
    @Before
    public void setUp() {
        openLoggedIn();
    }

    @Test
    public void wrongQuestionsShowMyChoiceAndTheKey() {
        // Question 1's key is B, so A is wrong. C on question 2 is right, which leaves exactly one
        // wrong question.
        ExamResultFragment result = handIn("安全生产管理人员", 1, 11, 60, "A", "C");
        tap(result, R.id.see_wrong_question);
        ExamWrongFragment wrong = top(activity, ExamWrongFragment.class);
        RecyclerView list = wrong.getView().findViewById(R.id.recycler_view);
        waitFor("the wrong question", () -> list.getAdapter().getItemCount() == 1);
        View card = row(list, 0);
        assertEquals("答案：B", text(card, R.id.answer));
        assertEquals("主要负责人对本单位安全生产工作全面负责。", text(card, R.id.analyze));
        // The chosen A shows as checked, and commit is gone, so the answer cannot be changed on
        // this page.
        assertTrue(((RadioButton) card.findViewById(R.id.radioA)).isChecked());
        assertEquals(View.GONE, card.findViewById(R.id.commit).getVisibility());
    }
}
