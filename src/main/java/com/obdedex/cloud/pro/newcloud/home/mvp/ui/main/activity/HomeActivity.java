package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.activity;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;

import com.obdedex.cloud.pro.newcloud.R;

/**
 * 首页 (an older home screen): on start it asks for write-storage access through
 * HomeActivityPermissionsDispatcher, which runs setupDatabase() once access is held. Nothing in the app starts it.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        HomeActivityPermissionsDispatcher.setupDatabaseWithPermissionCheck(this);
    }

    /** Prepares the local store; run by the dispatcher once write-storage access is held. */
    void setupDatabase() {
        SQLiteDatabase db = openOrCreateDatabase("video_download.db", MODE_PRIVATE, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS video (id INTEGER PRIMARY KEY AUTOINCREMENT, course_id TEXT, section_id TEXT, title TEXT, url TEXT, path TEXT)");
        db.close();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        HomeActivityPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }
}
