/*
 * Checks the guide screen. Its pager must hold three pictures. Tapping the last one must store
 * isInstall as true, start MainActivity and finish the guide.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    @Test
    public void lastGuidePictureTappedStoresInstallAndOpensHome() {
        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = activity.findViewById(R.id.vp_guide);
        // The count of three is why page index 2 below is the last picture.
        assertEquals(3, pager.getAdapter().getCount());

        // false jumps straight to page 2 without a smooth scroll, so the page is current at once.
        pager.setCurrentItem(2, false);
        // The pager can keep neighbouring pages as children. Each child that has a click listener
        // is clicked, and the test expects the install flag and MainActivity to follow.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).hasOnClickListeners()) {
                pager.getChildAt(i).performClick();
            }
        }

        assertTrue(PreferenceUtil.getInstance(activity).getBoolean("isInstall", false));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
