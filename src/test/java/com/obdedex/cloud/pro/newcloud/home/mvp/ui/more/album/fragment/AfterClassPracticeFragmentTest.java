/*
 * Opens course 101's details, goes to its after-class practice and checks the cards: three
 * questions with a three-item index list and a progress line counting answered cards. A commit
 * needs a choice first, and a hand-in shows the score. Answers are given through each card's own
 * commit button, and the progress line is read after each one, before the toolbar's right text
 * submits the whole set.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity.CourseDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages.rows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AfterClassPracticeFragmentTest {
    @Test
    public void lessonPracticeCardShowsItsKeyAndHandInIsScored() {
        MorePages pages = MorePages.open();
        AppHarness.login();
        // The course page is pushed above the tabs, and the wait below holds until its lesson data
        // makes the practice bar visible.
        View course = open(pages.main, CourseDetailsFragment.newInstance("101", "1", "", null, false)).getView();
        waitFor("the course's lessons", () -> course.findViewById(R.id.bt_alfter_class_linear).getVisibility() == View.VISIBLE);
        course.findViewById(R.id.after_class_practice).performClick();
        View page = top(pages.activity, AfterClassPracticeFragment.class).getView();
        RecyclerView cards = rows(page.findViewById(R.id.recycle_view), 3);
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.ids_recycler)).getAdapter().getItemCount());
        assertEquals("食品安全法精讲：已答 0/3 题", text(page, R.id.tv_progress));

        // Committing with no option selected only shows the hint; the card stays unanswered.
        row(cards, 0).findViewById(R.id.commit).performClick();
        waitFor("the hint", () -> "请选择答案后再提交".equals(ShadowToast.getTextOfLatestToast()));
        row(cards, 0).findViewById(R.id.contextB).performClick();
        row(cards, 0).findViewById(R.id.commit).performClick();
        // After a commit the card reveals its answer panel, and the count goes from 0/3 to 1/3.
        assertEquals("答案：B", text(row(cards, 0), R.id.answer));
        assertEquals(View.VISIBLE, row(cards, 0).findViewById(R.id.answer_linear).getVisibility());
        assertEquals("食品安全法精讲：已答 1/3 题", text(page, R.id.tv_progress));

        page.findViewById(R.id.toolbar_right_text).performClick();
        waitFor("the score", () -> page.findViewById(R.id.tv_result).getVisibility() == View.VISIBLE);
        // One card right out of three scores 33, since 100 × 1/3 is about 33.3.
        assertEquals("答对 1/3 题，得分 33", text(page, R.id.tv_result));
    }
}
