package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class TrianTwoFragmentTest {
    /** D30: a training's sub-list as picture cards. */
    @Test
    public void trainingSubListShowsItsCards() {
        TrianTwoFragment page = FormalHarness.open(TrianTwoFragment.newInstance("61", "基础理论"));
        assertEquals("基础理论", ((TextView) page.getView().findViewById(R.id.toolbar_title)).getText().toString());
        waitFor("the cards", () -> page.peixunRecycler.getAdapter().getItemCount() == 2);
        assertNotNull(FormalHarness.row(page.peixunRecycler, 1).findViewById(R.id.img));
    }
}
