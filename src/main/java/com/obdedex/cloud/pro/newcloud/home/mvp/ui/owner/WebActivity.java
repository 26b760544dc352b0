package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.obdedex.cloud.pro.newcloud.R;

/**
 * 网页 (a web page): shows the String extra "title" in the toolbar and loads the String extra "url" in the
 * WebView. Started from the home tab's info entries and banner, the sign-up agreement and the booked exam.
 */
public class WebActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        initData();
    }

    private void initData() {
        throw new UnsupportedOperationException("not yet");
    }
}
