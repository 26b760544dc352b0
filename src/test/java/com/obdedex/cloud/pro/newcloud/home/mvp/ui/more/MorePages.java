package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.Robolectric;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the more-tab tests share: the main screen, its more tab's entries, the activities they start. */
public final class MorePages {
    public final MainActivity activity;
    public final MainFragment main;

    private MorePages(MainFragment main) {
        this.activity = (MainActivity) main.getActivity();
        this.main = main;
    }

    public static MorePages open() {
        return new MorePages(AppHarness.tabs());
    }

    /** Taps an entry of the more tab (tv_group, tv_album, ...). */
    public void tapEntry(int id) {
        activity.findViewById(R.id.tab_more).performClick();
        Fragment more = main.getChildFragmentManager().findFragmentByTag("tab_more");
        waitFor("the more tab", () -> !more.isHidden() && more.getView() != null);
        more.getView().findViewById(id).performClick();
    }

    /** The activity the app started last from this one, built and shown. */
    public static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the list has n rows, then returns it. */
    public static RecyclerView rows(RecyclerView list, int n) {
        waitFor(n + " rows", () -> list.getAdapter().getItemCount() == n);
        return list;
    }
}
