/*
 * Seeds three study records for one user on the server, two a few seconds old and one ten days
 * old. It then checks the owner study page's totals, its three-day filter, opening a record into
 * its course, and the delete flow. The records page is the first child fragment of
 * StudyMainFragment, and the test reads that fragment's fields directly. Playback is checked
 * through the MediaPlayer that Robolectric creates, captured by a create listener. The deletion is
 * checked against the server's list, not only the screen.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.study.fragment;

import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.CoursePages;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity.CourseDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StudyMainFragmentTest {
    /**
     * Adds one record to the server's ownerpages_study list. Every record has learn time 125 and
     * the same section; ago is in seconds, so ago 864000 gives a ctime ten days back.
     */
    private static void record(String uid, String id, String vid, long ago, int duration) {
        JsonObject r = new JsonObject();
        for (String[] kv : new String[][]{{"id", id}, {"uid", uid}, {"vid", vid}, {"section", " 第1节"}, {"learntime", "125"}}) {
            r.addProperty(kv[0], kv[1]);
        }
        r.addProperty("duration", duration);
        // ctime is in seconds since the epoch, unlike currentTimeMillis.
        r.addProperty("ctime", System.currentTimeMillis() / 1000 - ago);
        server().list("ownerpages_study").add(r);
    }

    /** Study times and records, the three-day filter, a row opens its course at the learn time, edit mode deletes. */
    @Test
    public void studyRecords() {
        server();
        String uid = FormalHarness.user(false);
        record(uid, uid + "a", "101", 1, 600);
        record(uid, uid + "b", "102", 2, 1200);
        record(uid, uid + "c", "103", 10 * 86400, 300);
        StudyMainFragment main = AppHarness.open(new StudyMainFragment());
        FragmentActivity activity = main.getActivity();
        // The records page is a child fragment, so the test waits until the child fragment manager
        // holds one.
        waitFor("the records page", () -> !main.getChildFragmentManager().getFragments().isEmpty());
        OwnerStudyFragment page = (OwnerStudyFragment) main.getChildFragmentManager().getFragments().get(0);
        waitFor("my records", () -> page.records.size() == 3);
        assertEquals(View.GONE, page.getView().findViewById(R.id.toolbar_back).getVisibility()); // one back arrow, the host's
        // Today's total is 600 + 1200 seconds = 30 minutes, and the whole total adds the
        // ten-day-old 300 seconds, giving 35 minutes.
        assertEquals("30分钟", page.time_today.getText().toString());
        assertEquals("1天", page.time_continuity.getText().toString());
        assertEquals("35分钟", page.time_all.getText().toString());
        // Only the two records from a few seconds ago fall within three days.
        page.filterThree.setChecked(true);
        waitFor("the last three days", () -> page.records.size() == 2);

        row(page.recyclerView, 0).performClick();
        CourseDetailsFragment course = top(activity, CourseDetailsFragment.class);
        // The row's vid becomes the course id, and its learn time becomes the extra argument.
        assertEquals(page.records.get(0).getVid(), course.getArguments().getString("id"));
        assertEquals("125", course.getArguments().getString("extra"));
        // the first play resumes at the stored learn time
        CoursePages.media(600000);
        MediaPlayer[] played = new MediaPlayer[1];
        // Keeps the player the course creates, so its state and position can be read.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played[0] = player);
        waitFor("the course", () -> ((TextView) course.getView().findViewById(R.id.details_title)).length() > 0);
        course.getView().findViewById(R.id.tv_play_immediately).performClick();
        // Answers the storage permission request with request code 1 and both permissions granted.
        course.onRequestPermissionsResult(1, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        waitFor("the video playing", () -> played[0] != null && played[0].isPlaying());
        // The learn time of 125 seconds is 125000 ms, and the upper bound of 135000 leaves ten
        // seconds for play time that passes while waiting.
        assertTrue(String.valueOf(played[0].getCurrentPosition()), played[0].getCurrentPosition() >= 125000 && played[0].getCurrentPosition() < 135000);
        activity.onBackPressed();
        top(activity, StudyMainFragment.class);

        // Tapping the right toolbar text enters edit mode, which shows the bottom bar with delete.
        page.toolbarRightText.performClick();
        waitFor("edit mode", () -> page.record_bottom.getVisibility() == View.VISIBLE);
        page.delete.performClick();
        waitFor("the empty choice", () -> "请选择要删除的记录".equals(ShadowToast.getTextOfLatestToast()));
        // In edit mode a row tap chooses that row for deletion instead of opening its course.
        row(page.recyclerView, 1).performClick();
        page.delete.performClick();
        waitFor("the deletion", () -> page.records.size() == 1 && page.chosen.isEmpty());
        int left = 0;
        for (com.google.gson.JsonElement e : server().list("ownerpages_study")) {
            left += uid.equals(e.getAsJsonObject().get("uid").getAsString()) ? 1 : 0;
        }
        // The ten-day-old record was filtered out and one of the other two was deleted, so two of
        // this user's three records remain on the server.
        assertEquals(2, left);
    }
}
