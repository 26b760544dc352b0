package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;

/** What the course tests share: the app's main screen with a page started above the tabs, the top page, the player's media. */
public final class CoursePages {
    public MainActivity activity;

    private CoursePages() {
    }

    /** Starts the app's main screen and, from it, the page (as the home tab does). */
    public static CoursePages open(Fragment page) {
        server();
        CoursePages pages = new CoursePages();
        pages.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main fragment", () -> pages.activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        ((MainFragment) pages.activity.getSupportFragmentManager().findFragmentById(R.id.main_container)).startBrotherFragment(page);
        waitFor("the page", () -> page.getView() != null && pages.top() == page);
        return pages;
    }

    /** The page shown on top. */
    public Fragment top() {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isAdded() && !all.get(i).isHidden()) {
                return all.get(i);
            }
        }
        return null;
    }

    /** Every video the player opens decodes (Robolectric's MediaPlayer shadow) as one of the given length. */
    public static void media(int ms) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ms, 0));
    }

    /** Taps row i of the list as a finger would (the row's own click listener). */
    public static void tapRow(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(i).itemView.performClick();
    }
}
