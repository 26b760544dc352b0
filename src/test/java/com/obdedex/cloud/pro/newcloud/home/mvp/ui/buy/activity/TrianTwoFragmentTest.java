/*
 * Opens the course list of category "6" inside the home pages and waits for its two training
 * chips. It taps the first chip, then checks that the sub-list page on top has the arguments of
 * newInstance("61", …), shows that title and fills two cards that carry an image.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeCourseFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class TrianTwoFragmentTest {
    /** A training chip of the category's course list opens that training's sub-list as picture cards. */
    @Test
    public void trainingChipOpensItsSubListOfCards() {
        HomePages app = new HomePages();
        RecyclerView chips = open(app.main, HomeCourseFragment.newInstance("6", 1)).getView().findViewById(R.id.peixunRecycler);
        // The chips load asynchronously, and tapping before both are bound would hit an empty
        // list.
        waitFor("the chips", () -> chips.getAdapter().getItemCount() == 2);
        AppHarness.row(chips, 0).performClick();

        TrianTwoFragment page = top(app.activity, TrianTwoFragment.class);
        // assertArgs compares the page's arguments with those a fresh newInstance carries, so chip
        // 0 must pass id 61 and its title.
        HomePages.assertArgs(TrianTwoFragment.newInstance("61", "基础理论"), page);
        assertEquals("基础理论", ((TextView) page.getView().findViewById(R.id.toolbar_title)).getText().toString());
        // The cards load on their own after the page opens, so the test waits for them before
        // looking up row 1's img.
        waitFor("the cards", () -> page.peixunRecycler.getAdapter().getItemCount() == 2);
        assertNotNull(AppHarness.row(page.peixunRecycler, 1).findViewById(R.id.img));
    }
}
