/*
 * onCreate reads the video bean before building views, because initView uses its title and path.
 * That same path is played on start, from the btn_caozuo button and from the callback given to
 * CoursePlayer. The player is released in onDestroy.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.obdedex.addis.aliplayer.DBVideoBean;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.CoursePlayer;

//离线播放: the downloaded video that the "data" extra (DBVideoBean) names, in the course player
public class CourseDetailsOfflineActivity extends AppCompatActivity {

    private CoursePlayer player;
    private DBVideoBean dbVideoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details_offline);

        initData();
        initView();
    }

    private void initData() {
        // The intent must carry extras with a "data" entry that casts to DBVideoBean.
        dbVideoBean = (DBVideoBean) getIntent().getExtras().getSerializable("data");
    }

    private void initView() {
        ((TextView) findViewById(R.id.details_title)).setText(dbVideoBean.getTitle());
        // The callback replays the same path on this player; it reads the player field when it is
        // invoked, not when it is created.
        player = new CoursePlayer(this, findViewById(android.R.id.content), () -> player.play(dbVideoBean.getPath()));
        // 从头播放
        findViewById(R.id.btn_caozuo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                player.play(dbVideoBean.getPath());
            }
        });
        player.play(dbVideoBean.getPath());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        player.release();
    }


}
