/*
 * Checks a password change made while logged in. SetPasswordActivity is built without any intent
 * extras. Mismatched entries are refused with a toast, and matching ones finish the screen.
 * Afterwards only the new password may log in.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.toast;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.AccountHarness.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {
    @Test
    public void loggedInUserChangesThePasswordAsFromSettings() {
        server();
        String phone = newPhone();
        addUser(phone, "", "old444");
        // logsIn both checks the old password and leaves this user logged in for the screen below.
        assertTrue(logsIn(phone, "old444"));
        SetPasswordActivity page = Robolectric.buildActivity(SetPasswordActivity.class).setup().get();
        type(page, R.id.et_pwd, "new555");
        // The confirmation differs from new555 by its last digit, so the first commit must be
        // refused.
        type(page, R.id.et_confirm_pwd, "new556");
        tap(page, R.id.commit);
        toast("两次输入的密码不一致");
        type(page, R.id.et_confirm_pwd, "new555");
        tap(page, R.id.commit);
        waitFor("the new password", page::isFinishing);
        assertTrue(logsIn(phone, "new555"));
        // The old password must now be refused, showing the change replaced it rather than adding
        // a second one.
        assertFalse(logsIn(phone, "old444"));
    }
}
