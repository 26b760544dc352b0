/*
 * Walks through phone registration reached from the login screen's register action. A code is
 * requested and the countdown must start. The password eye must reveal the text, and the user
 * group dialog must set 在校学生. Commits are refused, in order, for the missing agreement and then
 * the wrong code. With the right code the screen finishes, opens MainActivity and stores a token.
 * The account must then log in, and the server's user record must carry the picked group.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.view.View;

import com.google.gson.JsonElement;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.toast;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.AccountHarness.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneRegisterActivityTest {
    @Test
    public void registerWithAnSmsCodeLogsTheNewAccountIn() {
        server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.register);
        PhoneRegisterActivity page = Robolectric.buildActivity(PhoneRegisterActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        String phone = newPhone();
        type(page, R.id.phone_number, phone);
        tap(page, R.id.send_code);
        // A disabled send_code button shows that the countdown started, and so that the code
        // request went out.
        waitFor("the countdown", () -> !page.send_code.isEnabled());
        String code = smsCode(phone);
        // The wrong code: 111111, or 222222 when the sent code is 111111, so it never matches.
        type(page, R.id.code, code.equals("111111") ? "222222" : "111111");
        type(page, R.id.user_name, "新学员");
        type(page, R.id.password, "abc123");
        // Tapping the eye must switch the password field to shown text, which is checked through
        // its transformation method.
        tap(page, R.id.eyes);
        assertTrue(page.password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        tap(page, R.id.idSwitchLinear);
        ArrayList<View> student = new ArrayList<>();
        // The dialog may not exist on the first polls. findViewsWithText appends matches to
        // student, so the poll ends as soon as one view with the text is found.
        waitFor("the user groups", () -> {
            if (ShadowDialog.getLatestDialog() != null) {
                ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(student, "在校学生", View.FIND_VIEWS_WITH_TEXT);
            }
            return !student.isEmpty();
        });
        ((View) student.get(0).getParent()).performClick();
        assertEquals("在校学生", page.idSwitch.getText().toString());

        // The agreement box is still unticked, so this commit must stop at the agreement prompt
        // before the code is checked.
        tap(page, R.id.commit);
        toast("请阅读并同意用户协议");
        tap(page, R.id.procotol);
        tap(page, R.id.commit);
        toast("验证码错误");
        type(page, R.id.code, code);
        tap(page, R.id.commit);
        waitFor("the registration", page::isFinishing);

        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Registration alone must leave a non-empty oauth token, before logsIn runs.
        assertFalse(PreferenceUtil.getInstance(page).getString("oauth_token", "").isEmpty());
        assertTrue(logsIn(phone, "abc123"));
        // Only the user whose phone matches is checked. If none matched, the loop would assert
        // nothing, but logsIn above has already required the account to exist.
        for (JsonElement user : server().list("users")) {
            if (phone.equals(user.getAsJsonObject().get("phone").getAsString())) {
                assertEquals("在校学生", user.getAsJsonObject().get("user_group").getAsString());
            }
        }
    }
}
