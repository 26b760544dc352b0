/*
 * Loads video course 102 in ClassVideoSectionFragment and checks its title, price and five
 * sections. Section 1 is locked and only toasts the buy hint, while section 0 plays in the page's
 * own player. The media is fixed at 360000 ms, so all_time reads 06:00. Tapping start pauses
 * playback, and tapping big leaves that CheckBox checked.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.CoursePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A video course's header and sections; a free section plays in the page's player, a paid one asks to buy. */
@RunWith(RobolectricTestRunner.class)
public class ClassVideoSectionFragmentTest {

    @Test
    public void aFreeSectionPlaysAndAPaidOneAsksToBuy() {
        CoursePages.media(360000);
        ClassVideoSectionFragment page = ClassVideoSectionFragment.newInstance("102", "1", "", null, false);
        open(page);
        RecyclerView sections = page.getView().findViewById(R.id.section_recycler);
        // The sections list fills asynchronously, and all 5 rows must be bound before any is
        // tapped.
        waitFor("the sections", () -> sections.getAdapter().getItemCount() == 5);
        assertEquals("食品添加剂使用规范", ((TextView) page.getView().findViewById(R.id.details_title)).getText().toString());
        assertEquals("¥21", ((TextView) page.getView().findViewById(R.id.price2)).getText().toString());

        // The paid section is tapped first, while nothing is playing, so the toast is the only
        // effect to check.
        row(sections, 1).performClick();
        waitFor("the buy hint", () -> "购买课程后才能观看本节".equals(ShadowToast.getTextOfLatestToast()));

        CheckBox start = page.getView().findViewById(R.id.start);
        row(sections, 0).performClick();
        // The free section starts the page's player; the checked start box is the sign that it is
        // playing.
        waitFor("the video playing", start::isChecked);
        assertEquals("06:00", ((TextView) page.getView().findViewById(R.id.all_time)).getText().toString());
        start.performClick();
        assertFalse(start.isChecked());
        page.getView().findViewById(R.id.big).performClick();
        assertTrue(((CheckBox) page.getView().findViewById(R.id.big)).isChecked());
    }
}
