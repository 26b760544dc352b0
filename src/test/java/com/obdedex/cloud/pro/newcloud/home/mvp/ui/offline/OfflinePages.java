package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;

/** What the tests of issue 6 share: opening a page above the tabs and reading what it shows. */
public final class OfflinePages {
    private OfflinePages() {
    }

    /** MainActivity's tabs, with the stand-in running. */
    public static MainFragment main() {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main fragment", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        return (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Starts the page above the tabs, as the home tab's entries do, and waits until it shows. */
    public static <T extends Fragment> T open(MainFragment main, T page) {
        main.startBrotherFragment(page);
        return shown(page);
    }

    public static <T extends Fragment> T shown(T page) {
        waitFor("the page " + page.getClass().getSimpleName(), () -> page.isResumed() && !page.isHidden() && page.getView() != null);
        return page;
    }

    /** The page the user sees in the activity's main container. */
    public static Fragment top(Fragment any) {
        java.util.List<Fragment> all = any.getFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isAdded() && !all.get(i).isHidden() && all.get(i).getId() == any.getId()) {
                return all.get(i);
            }
        }
        return null;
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

    /** Picks an entry of the list dialog that is showing. */
    public static void pick(int which) {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView items = ((AlertDialog) dialog).getListView();
        items.performItemClick(items.getAdapter().getView(which, null, items), which, which);
    }

    /** Logs the stand-in's user number index in (0: 13800000000, an organization's manager; 1: 13900000000). */
    public static void loginAs(int index) {
        Context app = RuntimeEnvironment.getApplication();
        JsonObject user = server().list("users").get(index).getAsJsonObject();
        PreferenceUtil.getInstance(app).saveString("oauth_token", server().newToken(user));
    }
}
