package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;

/** What the registration and password tests share: fresh accounts, the stand-in's outbox, and logging in. */
final class AccountHarness {
    private static long next = System.currentTimeMillis() % 100000000L;

    private AccountHarness() {
    }

    /** A phone number no other test uses. */
    static String newPhone() {
        return "166" + String.format("%08d", next++ % 100000000L);
    }

    /** A user of the tests' own, straight in the stand-in's users. */
    static void addUser(String phone, String email, String password) {
        JsonObject user = new JsonObject();
        user.addProperty("uid", String.valueOf(next++));
        user.addProperty("uname", "测试" + phone);
        user.addProperty("phone", phone);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("vip_type", "0");
        user.addProperty("vip_expire", "");
        server().list("users").add(user);
    }

    /** The text of the latest SMS or mail the stand-in "sent" to that address. */
    static String lastMessage(String to) {
        String text = null;
        for (JsonElement m : server().list("account_outbox")) {
            if (m.getAsJsonObject().get("to").getAsString().endsWith(to)) {
                text = m.getAsJsonObject().get("text").getAsString();
            }
        }
        return text;
    }

    static String smsCode(String phone) {
        Matcher m = Pattern.compile("\\d{6}").matcher(lastMessage(phone));
        m.find();
        return m.group();
    }

    static void tap(Activity activity, int id) {
        AppHarness.tap(activity.findViewById(id));
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in on the login screen; true when accepted, false when refused. */
    static boolean logsIn(String account, String password) {
        ShadowToast.reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, account);
        type(login, R.id.user_pwd, password);
        tap(login, R.id.login);
        waitFor("the login", () -> login.isFinishing() || "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        return login.isFinishing();
    }
}
