package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomeMoreFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.Robolectric;

import java.util.List;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the more-tab tests (issue #8) share: the main screen, its more tab's entries, the pages above the tabs. */
public final class MorePages {
    public final MainActivity activity;
    public final MainFragment main;

    private MorePages(MainActivity activity) {
        this.activity = activity;
        this.main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    public static MorePages open() {
        server();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main fragment", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        return new MorePages(activity);
    }

    /** Taps an entry of the more tab (tv_group, tv_album, ...). */
    public void tapEntry(int id) {
        activity.findViewById(R.id.tab_more).performClick();
        waitFor("the more tab", () -> {
            for (Fragment f : main.getChildFragmentManager().getFragments()) {
                if (f instanceof HomeMoreFragment && !f.isHidden() && f.getView() != null) {
                    f.getView().findViewById(id).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    /** Starts a page above the tabs, as the tabs do. */
    public <T extends Fragment> T start(T page) {
        main.startBrotherFragment(page);
        return shown(page);
    }

    /** Waits until the page is the top one with its view. */
    public <T extends Fragment> T shown(T page) {
        waitFor("the page " + page.getClass().getSimpleName(), () -> page.getView() != null && top() == page);
        return page;
    }

    /** The page of that type once it is the top one. */
    public <T extends Fragment> T page(Class<T> type) {
        waitFor("the page " + type.getSimpleName(), () -> type.isInstance(top()) && top().getView() != null);
        return type.cast(top());
    }

    public Fragment top() {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isAdded() && !all.get(i).isHidden()) {
                return all.get(i);
            }
        }
        return null;
    }

    /** The activity the app started last from this one, built and shown. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the list shows n rows (laid out), then returns it. */
    public static RecyclerView rows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, 20000);
            return list.getAdapter().getItemCount() == n;
        });
        return list;
    }

    /** The row at that adapter position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
