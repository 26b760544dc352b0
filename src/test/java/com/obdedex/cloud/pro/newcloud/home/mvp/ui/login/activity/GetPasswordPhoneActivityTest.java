/*
 * Checks recovery by phone from the login screen's forget_password action. The code request is
 * refused without a number. The area picker must set +852 for its second choice. A wrong SMS code
 * is refused, and the right one finishes the screen, passing the phone to SetPasswordActivity in
 * the intent. The new password set there must then work at login.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.content.Intent;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;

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
public class GetPasswordPhoneActivityTest {
    @Test
    public void recoverByPhoneCodeThenSetANewPassword() {
        server();
        String phone = newPhone();
        addUser(phone, "", "old111");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.forget_password);
        GetPasswordPhoneActivity page = Robolectric.buildActivity(GetPasswordPhoneActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        // The code is requested before any number is typed, so only the prompt may follow.
        tap(page, R.id.send_code);
        toast("请输入手机号");
        tap(page, R.id.get_area);
        // AppHarness.pick(1) chooses the second entry of the area list, which must set +852 in
        // get_area.
        AppHarness.pick(1);
        assertEquals("+852", page.get_area.getText().toString());

        type(page, R.id.phone, phone);
        tap(page, R.id.send_code);
        // lastMessage returns null until the server's outbox holds a message for this phone, so
        // the wait ends when the SMS arrives.
        waitFor("the SMS", () -> lastMessage(phone) != null);
        String code = smsCode(phone);
        // A code that is never the sent one: 111111, or 222222 when the SMS code is itself 111111,
        // so this commit must fail.
        type(page, R.id.mes_code, code.equals("111111") ? "222222" : "111111");
        tap(page, R.id.commit);
        toast("验证码错误");
        type(page, R.id.mes_code, code);
        tap(page, R.id.commit);
        waitFor("the check", page::isFinishing);

        Intent next = shadowOf(page).getNextStartedActivity();
        // The verified phone is passed on as the phone extra, which SetPasswordActivity is then
        // built with.
        assertEquals(phone, next.getStringExtra("phone"));
        SetPasswordActivity set = Robolectric.buildActivity(SetPasswordActivity.class, next).setup().get();
        type(set, R.id.et_pwd, "new222");
        type(set, R.id.et_confirm_pwd, "new222");
        tap(set, R.id.commit);
        waitFor("the new password", set::isFinishing);
        assertTrue(logsIn(phone, "new222"));
    }
}
