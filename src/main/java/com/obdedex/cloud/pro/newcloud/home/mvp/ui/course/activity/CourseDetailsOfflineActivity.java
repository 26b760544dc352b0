package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.obdedex.addis.aliplayer.DBVideoBean;
import com.obdedex.cloud.pro.newcloud.R;

//离线播放
public class CourseDetailsOfflineActivity extends AppCompatActivity {

    private FrameLayout video;
    private boolean isOnDestory = false;
    private DBVideoBean dbVideoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details_offline);

        // initData must run before initView, so dbVideoBean is set before any view is wired.
        initData();
        initView();
    }

    private void initData() {
        // The launching intent must carry extras with a DBVideoBean under "data". With no extras
        // at all, this line throws.
        dbVideoBean = (DBVideoBean) getIntent().getExtras().getSerializable("data");
    }

    private void initView() {
        findViewById(R.id.btn_caozuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isOnDestory = true;
    }


}
