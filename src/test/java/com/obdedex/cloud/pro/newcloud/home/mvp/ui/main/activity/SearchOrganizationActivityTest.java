/*
 * Checks the organization search screen. Its list must load three organizations. Tapping the
 * second, 城西安全培训中心, must store its id 2 as OrganizationId and start LoginActivity.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SearchOrganizationActivityTest {
    @Test
    public void pickedOrganizationIsStoredAndLoginFollows() {
        server();
        SearchOrganizationActivity activity = Robolectric.buildActivity(SearchOrganizationActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycle_view);
        // Both the adapter count and the laid-out child count are awaited, because getChildAt
        // below needs the rows bound, not just the data loaded.
        waitFor("the organization list", () -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);

        // Index 1 is the second row, whose stored id must be 2.
        View second = list.getChildAt(1);
        assertEquals("城西安全培训中心", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        second.performClick();

        // The null default checks that the key was actually written by the tap.
        assertEquals("2", PreferenceUtil.getInstance(activity).getString("OrganizationId", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
