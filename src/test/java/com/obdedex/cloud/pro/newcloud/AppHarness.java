package com.obdedex.cloud.pro.newcloud;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the in-process stand-in backend and waiting for its answers on the main looper. */
public final class AppHarness {
    private AppHarness() {
    }

    /**
     * The in-process stand-in. Also re-arms ButterKnife's click debounce, which a click in an earlier test
     * leaves off when that test ends before the main looper re-enables it.
     */
    public static StandInServer server() {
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
            PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("base_url", "http://127.0.0.1:" + StandInServer.PORT + "/");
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
