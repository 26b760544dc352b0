package com.obdedex.cloud.pro.newcloud;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.app.MApplication;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import server.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the in-process stand-in backend, waiting for its answers on the main looper, and the app's
 * main screen with the pages it starts, their lists' rows and pulls.
 */
public final class AppHarness {
    private static final List<Runnable> undo = new ArrayList<>();
    private static Application testApp;
    /** The main screen that {@link #tabs} started last, for the phone's part (pause and resume it). */
    public static ActivityController<MainActivity> mainScreen;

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
            MApplication.setRequestKey(server.keyHex());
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

    /** The app's main screen (MainActivity), the stand-in running: its tab host, from which the tabs start pages. */
    public static MainFragment tabs() {
        server();
        mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        waitFor("the main fragment", () -> top(mainScreen.get()) != null);
        return (MainFragment) top(mainScreen.get());
    }

    /** Starts the page above the tabs, as a tab's entry does, and returns it once it is the page shown. */
    public static <T extends Fragment> T open(MainFragment tabs, T page) {
        FragmentActivity activity = tabs.getActivity();
        tabs.startBrotherFragment(page);
        waitFor("the page " + page.getClass().getSimpleName(), () -> top(activity) == page && page.isResumed() && page.getView() != null);
        return page;
    }

    /** The same on a newly started main screen. */
    public static <T extends Fragment> T open(T page) {
        return open(tabs(), page);
    }

    /** The page the user sees: the last shown fragment of the activity's main container (the tab host when no page is open). */
    public static Fragment top(FragmentActivity activity) {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isAdded() && !all.get(i).isHidden() && all.get(i).getId() == R.id.main_container) {
                return all.get(i);
            }
        }
        return null;
    }

    /** Waits until the page shown is one of that type, resumed with its view, and returns it. */
    public static <T extends Fragment> T top(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName() + " on top", () -> type.isInstance(top(activity)) && top(activity).isResumed() && top(activity).getView() != null);
        return type.cast(top(activity));
    }

    /**
     * The row at that adapter position, once the list, laid out 1080 px wide and as tall as its rows, shows it. Tap it
     * at once: a run of the main looper lays the list out again at its size on screen, which may recycle the row.
     */
    public static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap as a user makes it: the main looper runs before it (ButterKnife ignores a tap right after another) and after it. */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the toast with that text, then forgets it (so that the next wait sees only a new one). */
    public static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
    }

    /** Taps the entry at that position of a list (an AdapterView) on its shown row, as a finger does. */
    public static void pick(AdapterView<?> list, int position) {
        waitFor("entry " + position, () -> list.getChildAt(position - list.getFirstVisiblePosition()) != null);
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
    }

    /** The same in the list dialog on screen. */
    public static void pick(int position) {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pick(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), position);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Fragment page, int id) {
        return text(page.getView(), id);
    }

    /**
     * A finger dragged dy px down (a pull to refresh) or up (a pull past the end: load more) over a pull-to-refresh
     * view, laid out first on a screen tall enough for all its rows (so its list is at its top and at its end).
     */
    public static void pull(View view, int dy) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 20000);
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + 10 * i, action, 540, 10000 + dy * Math.min(i, 10) / 10f, 0);
            view.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
