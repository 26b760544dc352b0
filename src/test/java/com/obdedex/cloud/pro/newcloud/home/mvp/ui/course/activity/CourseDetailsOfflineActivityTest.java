/*
 * Plays a downloaded video through CourseDetailsOfflineActivity, launched with a DBVideoBean in
 * its "data" extra. The media is fixed at 125000 ms, so all_time reads 02:05 (125 s is 2 min 5 s).
 * The start CheckBox tracks playing: it turns on by itself, a tap turns it off, and btn_caozuo
 * turns it on again.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obdedex.addis.aliplayer.DBVideoBean;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.CoursePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The activity plays the downloaded video its "data" extra names, and btn_caozuo plays it again from the start. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsOfflineActivityTest {

    @Test
    public void playsTheDownloadedVideo() {
        CoursePages.media(125000);
        DBVideoBean video = new DBVideoBean();
        video.setTitle("食品安全法精讲 第1节");
        // The provider set through CoursePages answers for any source, so no file has to exist at
        // this path.
        video.setPath("/sdcard/Download/course-101-1.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsOfflineActivity.class).putExtra("data", video);
        CourseDetailsOfflineActivity activity = Robolectric.buildActivity(CourseDetailsOfflineActivity.class, intent).setup().get();
        CheckBox start = activity.findViewById(R.id.start);
        waitFor("the video playing", start::isChecked);
        assertEquals("食品安全法精讲 第1节", ((TextView) activity.findViewById(R.id.details_title)).getText().toString());
        assertEquals("02:05", ((TextView) activity.findViewById(R.id.all_time)).getText().toString());
        start.performClick();
        assertFalse(start.isChecked());
        activity.findViewById(R.id.btn_caozuo).performClick();
        waitFor("the video again", start::isChecked);
    }
}
