package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.PopupWindow;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import java.util.ArrayList;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** What the home tests share: the main screen with its home tab loaded, its taps, the pages it starts and their popups. */
public final class HomePages {
    public final MainActivity activity;
    public final MainFragment main;
    public final HomeFragment home;

    public HomePages() {
        main = AppHarness.tabs();
        activity = (MainActivity) main.getActivity();
        home = (HomeFragment) main.getChildFragmentManager().findFragmentByTag("tab_home");
        waitFor("the home page", () -> home.newCourseAdapter.getItemCount() > 0 && home.peixunRecycler.getAdapter().getItemCount() > 0);
    }

    /** Taps the home tab's view with that id. */
    public void tap(int id) {
        AppHarness.tap(home.getView().findViewById(id));
    }

    /** Asserts that the started page has the arguments that its newInstance(...) gives. */
    public static void assertArgs(Fragment expected, Fragment started) {
        Bundle want = expected.getArguments();
        Bundle got = started.getArguments();
        assertEquals(want.keySet(), got.keySet());
        for (String key : want.keySet()) {
            assertEquals(key, want.get(key), got.get(key));
        }
    }

    /** Taps the option showing that text in an open popup. */
    public static void pick(PopupWindow popup, String text) {
        assertTrue(popup.isShowing());
        ArrayList<View> found = new ArrayList<>();
        popup.getContentView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }
}
