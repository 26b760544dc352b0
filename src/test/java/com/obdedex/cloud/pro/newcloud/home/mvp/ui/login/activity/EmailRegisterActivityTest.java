/*
 * Drives email registration from start to finish. The phone registration screen's toolbar action
 * must start EmailRegisterActivity. There, a commit without a user name is refused with a prompt,
 * and a commit with one finishes the screen and opens MainActivity. The new address and password
 * must then be accepted by the login screen through AccountHarness.logsIn. A second email screen,
 * built on its own, must close itself from the same toolbar action.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.content.Intent;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.toast;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.AccountHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EmailRegisterActivityTest {
    @Test
    public void registerByEmailFromThePhoneScreenAndLogInWithTheAddress() {
        // server() is called before any screen is built; its result is ignored, so the call is
        // made for its effect.
        server();
        PhoneRegisterActivity phone = Robolectric.buildActivity(PhoneRegisterActivity.class).setup().get();
        tap(phone, R.id.toolbar_right_text);
        Intent next = shadowOf(phone).getNextStartedActivity();
        assertEquals(EmailRegisterActivity.class.getName(), next.getComponent().getClassName());
        EmailRegisterActivity page = Robolectric.buildActivity(EmailRegisterActivity.class, next).setup().get();
        // newPhone advances a shared counter, so each run builds an address that was not used
        // before.
        String email = "m" + newPhone() + "@example.com";
        type(page, R.id.email, email);
        type(page, R.id.password, "mail123");
        tap(page, R.id.procotol);
        tap(page, R.id.commit);
        // Email, password and the agreement box are filled but the user name is still empty, so
        // this commit must stop at the prompt.
        toast("请输入用户名");
        type(page, R.id.user_name, "邮箱学员");
        tap(page, R.id.commit);
        waitFor("the registration", page::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(logsIn(email, "mail123"));

        // This screen is built without the intent from the phone screen.
        EmailRegisterActivity again = Robolectric.buildActivity(EmailRegisterActivity.class).setup().get();
        tap(again, R.id.toolbar_right_text);
        assertTrue(again.isFinishing());
    }
}
