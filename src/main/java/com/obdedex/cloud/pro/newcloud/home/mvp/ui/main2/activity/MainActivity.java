package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

/**
 * 主界面 (the main screen): hosts MainFragment, the tab host, in {@code main_container}. Pages that the tabs open
 * with startBrotherFragment go into the same container above it, and the back key pops them.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // After a re-creation the fragment manager restores MainFragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_container, MainFragment.newInstance(), MainFragment.class.getName())
                    .commit();
        }
    }
}
