package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.PopupWindow;

import com.liaoinstan.springview.widget.SpringView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.Robolectric;

import java.util.ArrayList;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the home tests share: the main screen with its home tab loaded, and the pages it starts. */
public final class HomePages {
    public final MainActivity activity;
    public final MainFragment main;
    public final HomeFragment home;

    public HomePages() {
        server();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentManager fm = activity.getSupportFragmentManager();
        waitFor("the main fragment", () -> fm.findFragmentById(R.id.main_container) != null);
        main = (MainFragment) fm.findFragmentById(R.id.main_container);
        home = (HomeFragment) main.getChildFragmentManager().findFragmentByTag("tab_home");
        waitFor("the home page", () -> home.newCourseAdapter.getItemCount() > 0 && home.peixunRecycler.getAdapter().getItemCount() > 0);
    }

    /** Taps the home tab's view with that id (after the main looper has re-armed ButterKnife's click debounce). */
    public void tap(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        home.getView().findViewById(id).performClick();
    }

    /** The page of that class started in the activity (above the tabs or above another page), once it is there. */
    public <T extends Fragment> T page(Class<T> type) {
        FragmentManager fm = activity.getSupportFragmentManager();
        waitFor(type.getSimpleName(), () -> fm.findFragmentByTag(type.getName()) != null && fm.findFragmentByTag(type.getName()).getView() != null);
        return type.cast(fm.findFragmentByTag(type.getName()));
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

    /** Pulls the list up past its end, as a finger would: the SpringView's load-more. */
    public static void loadMore(SpringView springView) {
        try {
            java.lang.reflect.Field listener = SpringView.class.getDeclaredField("listener");
            listener.setAccessible(true);
            ((SpringView.OnFreshListener) listener.get(springView)).onLoadmore();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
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
