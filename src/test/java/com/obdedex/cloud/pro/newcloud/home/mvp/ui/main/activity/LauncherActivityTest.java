/*
 * Checks the launcher screen's ad and where it leads. launch() builds the screen and waits until
 * the ad title from the server shows 新学期课程上线. On a first start, letting time pass must start
 * GuideActivity and finish the launcher. With isInstall set, tapping the ad must open WebActivity
 * with the ad's title and URL, and skip on a newly built launcher must start MainActivity.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    @Before
    public void startServer() {
        // server() runs before each test, ahead of any launcher that fetches the ad.
        server();
    }

    /**
     * Each call builds a new launcher and returns only once the ad title has loaded, so a caller
     * can tap it at once.
     */
    private LauncherActivity launch() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.ad_title);
        waitFor("the launch ad", () -> title.getText().length() > 0);
        assertEquals("新学期课程上线", title.getText().toString());
        return activity;
    }

    @Test
    public void firstStartShowsAdThenCountsDownToGuide() {
        LauncherActivity activity = launch();
        // Advancing the main looper's clock by four seconds runs the work posted for that time
        // without real waiting; four seconds must be enough for the countdown to end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void afterGuideSkipGoesHomeAndAdTapOpensItsPage() {
        // isInstall is set on the application's preferences before the launcher is built, so the
        // launcher sees the guide as already done.
        PreferenceUtil.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).saveBoolean("isInstall", true);
        LauncherActivity activity = launch();
        activity.findViewById(R.id.rl_ad).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("新学期课程上线", web.getStringExtra("title"));
        assertEquals("http://127.0.0.1:18765/page/ad", web.getStringExtra("url"));

        // A second launcher is built because the first has already started the web page; skip on
        // it must lead to MainActivity, since isInstall is set.
        activity = launch();
        activity.findViewById(R.id.skip).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
