package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;

/** What the offline tests share: reading what a page shows, finding a row by its texts, logging a seed user in. */
public final class OfflinePages {
    private OfflinePages() {
    }

    /** Every text under the view, one per line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    public static String title(Fragment page) {
        return ((TextView) page.getView().findViewById(R.id.toolbar_title)).getText().toString();
    }

    /** The shown row of the list whose texts contain every one of these, or null. */
    public static View row(RecyclerView list, String... texts) {
        for (int i = 0; i < list.getChildCount(); i++) {
            String row = texts(list.getChildAt(i));
            boolean all = true;
            for (String text : texts) {
                all &= row.contains(text);
            }
            if (all) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    public static View waitForRow(RecyclerView list, String... texts) {
        waitFor("a row with " + String.join(", ", texts), () -> row(list, texts) != null);
        return row(list, texts);
    }

    /** Logs the stand-in's user number index in (0: 13800000000, an organization's manager; 1: 13900000000). */
    public static void loginAs(int index) {
        Context app = RuntimeEnvironment.getApplication();
        JsonObject user = server().list("users").get(index).getAsJsonObject();
        PreferenceUtil.getInstance(app).saveString("oauth_token", server().newToken(user));
    }
}
