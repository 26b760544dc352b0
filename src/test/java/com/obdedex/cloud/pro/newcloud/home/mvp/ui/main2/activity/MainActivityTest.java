/*
 * Builds MainActivity directly and checks what its main fragment does: the home tab fetches the
 * backend's request key, and the tab buttons show one tab while hiding the others. A logged-out
 * practice entry on the more tab starts the login activity while main stays visible. Each test
 * runs after open, which keeps the server's key, sets the application's key and waits until the
 * main fragment is on top.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tap;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private MainFragment main;
    private String key;

    @Before
    public void open() {
        // server() is set up before the activity is built, and its keyHex() string is kept for the
        // comparison in homeFetchesTheRequestKey.
        key = server().keyHex();
        // Set before buildActivity, so the value the home tab writes during start-up is the last
        // one the wait reads.
        MApplication.setRequestKey("00000000000000000000000000000000");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main fragment", () -> top(activity) != null);
        main = (MainFragment) top(activity);
    }

    /**
     * The tabs live in main's child fragment manager under tag names; the lookup returns null for
     * a tag not added yet.
     */
    private Fragment tab(String tag) {
        return main.getChildFragmentManager().findFragmentByTag(tag);
    }

    /** The home tab fetches the request key. */
    @Test
    public void homeFetchesTheRequestKey() {
        waitFor("the request key", () -> key.equals(MApplication.getRequestKey()));
    }

    /** The tabs switch (a page above them going back to its tab is HomeOwnerFragmentTest's). */
    @Test
    public void tabsSwitch() {
        tap(activity.findViewById(R.id.tab_owner));
        // Switching hides the other tabs rather than removing them, so isHidden on the found
        // fragments tells which one is shown.
        waitFor("the me tab", () -> !tab("tab_owner").isHidden() && tab("tab_home").isHidden());
        tap(activity.findViewById(R.id.tab_home));
        waitFor("the home tab", () -> !tab("tab_home").isHidden() && tab("tab_owner").isHidden()
                && tab("tab_more").isHidden());
    }

    /** Logged out, the more tab's practice entry opens the login. */
    @Test
    public void loggedOutPracticeEntryOpensLogin() {
        activity.findViewById(R.id.tab_more).performClick();
        waitFor("the more tab", () -> !tab("tab_more").isHidden());
        tab("tab_more").getView().findViewById(R.id.practice).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login intent carries no toHome extra here, and main stays visible behind it.
        assertFalse(next.hasExtra("toHome"));
        assertTrue(main.isVisible());
    }
}
