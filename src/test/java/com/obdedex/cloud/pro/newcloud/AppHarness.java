package com.obdedex.cloud.pro.newcloud;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the in-process stand-in backend and waiting for its answers on the main looper. */
public final class AppHarness {
    private static final List<Runnable> undo = new ArrayList<>();
    private static Application testApp;

    private AppHarness() {
    }

    /**
     * A paid state that a test needs (a membership, a purchase, a sign-up, money, a certificate, a card), which the
     * stand-in's data never holds: a new row of the stand-in list, with these fields and values. The next test takes it
     * out again (see {@link #server}).
     */
    public static JsonObject paid(String list, String... fieldsAndValues) {
        JsonObject row = new JsonObject();
        JsonArray rows = server().list(list);
        rows.add(row);
        undo.add(() -> rows.remove(row));
        return paid(row, fieldsAndValues);
    }

    /** The same on a row the stand-in already has (a user's vip_type and vip_expire, an account's balance). */
    public static JsonObject paid(JsonObject row, String... fieldsAndValues) {
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            String field = fieldsAndValues[i];
            JsonElement before = row.get(field);
            undo.add(() -> {
                if (before == null) {
                    row.remove(field);
                } else {
                    row.add(field, before);
                }
            });
            row.addProperty(field, fieldsAndValues[i + 1]);
        }
        return row;
    }

    private static void unpaid() {
        for (int i = undo.size() - 1; i >= 0; i--) {
            undo.get(i).run();
        }
        undo.clear();
    }

    /**
     * The in-process stand-in. Also re-arms ButterKnife's click debounce, which a click in an earlier test
     * leaves off when that test ends before the main looper re-enables it, and, at a test's first call (each test
     * has an application of its own), takes back the paid states that an earlier test set.
     */
    public static StandInServer server() {
        if (testApp != RuntimeEnvironment.getApplication()) {
            testApp = RuntimeEnvironment.getApplication();
            unpaid();
        }
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            StandInServer server = StandInServer.start();
            // As after the launcher's key request (a test that resets or spoils the key must not leave it to the next).
            MApplication.setCodedLock(server.keyHex());
            PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("base_url", "http://127.0.0.1:" + server.port() + "/");
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the stand-in's first user in, as LoginActivity would leave it (LoginActivityTest covers the real login):
     * the token in PreferenceUtil and Vip_type / Vip_expire in "user_new".
     */
    public static String login() {
        Context app = RuntimeEnvironment.getApplication();
        JsonObject user = server().list("users").get(0).getAsJsonObject();
        String token = server().newToken(user);
        PreferenceUtil.getInstance(app).saveString("oauth_token", token);
        app.getSharedPreferences("user_new", Context.MODE_PRIVATE).edit()
                .putString("Vip_type", user.get("vip_type").getAsString())
                .putString("Vip_expire", user.get("vip_expire").getAsString()).apply();
        return token;
    }

    /** Runs the main looper until the condition holds; requests answer on it from the io threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
