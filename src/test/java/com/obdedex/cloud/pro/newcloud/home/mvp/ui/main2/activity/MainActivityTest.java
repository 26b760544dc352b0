package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.jess.arms.base.SupportFragment;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeMoreFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeOwnerFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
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
        key = server().keyHex();
        MApplication.setCodedLock("00000000000000000000000000000000");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main fragment", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private Fragment tab(Class<?> type) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    @Test
    public void homeFetchesTheRequestKey() {
        waitFor("the request key", () -> key.equals(MApplication.getCodedLock()));
    }

    @Test
    public void tabsSwitchAndAPageAboveThemGoesBackToTheTab() {
        activity.findViewById(R.id.tab_owner).performClick();
        waitFor("the me tab", () -> !tab(HomeOwnerFragment.class).isHidden() && tab(HomeMoreFragment.class).isHidden());

        main.startBrotherFragment(new SupportFragment());
        waitFor("the page", () -> main.isHidden());
        activity.onBackPressed();
        waitFor("the tabs again", () -> !main.isHidden() && !tab(HomeOwnerFragment.class).isHidden());
    }

    @Test
    public void loggedOutPracticeEntryOpensLogin() {
        activity.findViewById(R.id.tab_more).performClick();
        waitFor("the more tab", () -> !tab(HomeMoreFragment.class).isHidden());
        tab(HomeMoreFragment.class).getView().findViewById(R.id.practice).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("toHome"));
        assertTrue(main.isVisible());
    }
}
