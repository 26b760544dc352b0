package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;

/** What the formal-exam tests share: a fresh logged-in user, a page opened above the tabs, the page on top. */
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

    /** Opens the app's main screen and starts the page above the tabs, as an entry would. */
    public static <T extends Fragment> T open(T page) {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main fragment", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        ((MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container)).startBrotherFragment(page);
        waitFor("the page", () -> page.isResumed() && page.getView() != null);
        return page;
    }

    /** The page the user sees: the last shown fragment above the tabs. */
    public static Fragment top(FragmentActivity activity) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isAdded() && !all.get(i).isHidden()) {
                return all.get(i);
            }
        }
        return null;
    }

    /** Waits for a page of the given type on top and returns it. */
    public static <T extends Fragment> T waitTop(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> type.isInstance(top(activity)) && top(activity).getView() != null);
        return type.cast(top(activity));
    }

    /** Lays a list out so that its rows exist. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
