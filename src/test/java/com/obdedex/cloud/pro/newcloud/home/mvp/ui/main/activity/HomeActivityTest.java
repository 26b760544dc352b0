/*
 * Checks that HomeActivity, started with external storage write permission granted, leaves a
 * video_download database whose video table exists and is empty.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.Manifest;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void storageGrantedPreparesTheDownloadStore() {
        // The permission is granted on the application before the activity is built, so the
        // activity starts with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The database is opened read-only at the activity's own database path; queryNumEntries
        // throws if the video table is missing.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("video_download.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(db, "video"));
        db.close();
    }
}
