package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import org.robolectric.RuntimeEnvironment;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;

/** What the formal-exam tests share: a fresh logged-in user. */
public final class FormalHarness {
    private static int next = 1;

    private FormalHarness() {
    }

    /** A new user (uid of its own, so no other test sees its bookings), logged in and signed up for the exams given. */
    public static String user(boolean details, String... signedUp) {
        String uid = "f" + next++;
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("uname", "考生" + uid);
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("oauth_token", server().newToken(user));
        for (String eid : signedUp) {
            AppHarness.paid("home_sign_ups", "uid", uid, "eid", eid);
        }
        if (details) {
            JsonObject st = new JsonObject();
            for (String[] kv : new String[][]{{"uid", uid}, {"name", "考生"}, {"id_card", "110101199001011234"}, {"phone", "13700000000"}, {"face", "1"}}) {
                st.addProperty(kv[0], kv[1]);
            }
            server().list("formalexam_students").add(st);
        }
        return uid;
    }
}
