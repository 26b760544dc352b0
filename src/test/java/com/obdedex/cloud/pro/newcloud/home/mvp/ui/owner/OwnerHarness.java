package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;

/** What the me-tab tests share: a fresh user of their own (in the stand-in's users, so log-off can delete it), dialogs, started activities. */
public final class OwnerHarness {
    private OwnerHarness() {
    }

    /** A new user with a password, logged in as LoginActivity leaves it. */
    public static JsonObject user() {
        long n = System.nanoTime() % 100000000; // unique in the JVM, whichever class loader runs this
        JsonObject user = new JsonObject();
        user.addProperty("uid", "o" + n);
        user.addProperty("uname", "我的" + n);
        user.addProperty("phone", String.format("177%08d", n));
        user.addProperty("password", "pass" + n);
        user.addProperty("vip_type", "0");
        user.addProperty("vip_expire", "");
        server().list("users").add(user);
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtil.getInstance(app).saveString("oauth_token", server().newToken(user));
        app.getSharedPreferences("user_new", Context.MODE_PRIVATE).edit().putString("Vip_type", "0").apply();
        return user;
    }

    /** The activity started last (from any activity), or null. */
    public static Intent started() {
        waitFor("the main looper", () -> true);
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The dialog on screen, its inputs filled in order; then the button (e.g. DialogInterface.BUTTON_POSITIVE) tapped. */
    public static Dialog dialog(int button, String... inputs) {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        List<EditText> edits = new ArrayList<>();
        collect(d.getWindow().getDecorView(), edits);
        for (int i = 0; i < inputs.length; i++) {
            edits.get(i).setText(inputs[i]);
        }
        ((android.support.v7.app.AlertDialog) d).getButton(button).performClick();
        waitFor("the dialog to close", () -> !d.isShowing());
        return d;
    }

    private static void collect(View v, List<EditText> out) {
        if (v instanceof EditText) {
            out.add((EditText) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
