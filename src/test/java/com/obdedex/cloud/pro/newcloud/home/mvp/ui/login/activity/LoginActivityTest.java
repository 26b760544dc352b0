/*
 * Checks the login screen opened with toHome set. A correct login must store an oauth token and
 * the user's VIP type, then start MainActivity. A wrong password must toast a refusal and store no
 * token. An empty password must be stopped on the screen with a prompt.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * A fresh LoginActivity is built before each test by open().
     */
    private LoginActivity activity;

    @Before
    public void open() {
        server();
        // toHome is set so that a successful login is expected to lead to MainActivity.
        activity = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("toHome", true)).setup().get();
    }

    /**
     * Types both fields and taps login. It starts nothing itself, so each test waits for the
     * outcome.
     */
    private void login(String account, String password) {
        ((EditText) activity.findViewById(R.id.user_name)).setText(account);
        ((EditText) activity.findViewById(R.id.user_pwd)).setText(password);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void loginStoresTokenAndVipThenOpensHome() {
        // The first entry of users is given vip_type 1 and an expiry through AppHarness.paid
        // before logging in as 13800000000. The stored Vip_type must then read 1.
        AppHarness.paid(server().list("users").get(0).getAsJsonObject(), "vip_type", "1", "vip_expire", "2027-12-31");
        login("13800000000", "123456");
        waitFor("the login", () -> activity.isFinishing());

        // A non-empty token is required; the empty default makes a missing key fail the check.
        assertTrue(PreferenceUtil.getInstance(activity).getString("oauth_token", "").length() > 0);
        // Vip_type is read from the user_new preferences file rather than through PreferenceUtil.
        assertEquals("1", activity.getSharedPreferences("user_new", Context.MODE_PRIVATE).getString("Vip_type", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void wrongPasswordIsRefused() {
        login("13800000000", "000000");
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The null default checks that a refused login leaves no oauth_token entry at all, not
        // even an empty one.
        assertNull(PreferenceUtil.getInstance(activity).getString("oauth_token", null));
        // The screen stays open after a refusal.
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void emptyPasswordSendsNothing() {
        // The empty password is caught by the screen itself: the prompt toast must appear and no
        // token may be stored.
        login("13800000000", "");
        waitFor("the message", () -> "请输入密码".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(PreferenceUtil.getInstance(activity).getString("oauth_token", null));
    }
}
