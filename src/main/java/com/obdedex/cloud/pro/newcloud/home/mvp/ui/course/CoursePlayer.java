/*
 * Plays a course video on a SurfaceView and keeps the player controls in step with it. play
 * releases any earlier MediaPlayer, builds a new one and prepares it asynchronously; the prepared
 * callback sets the progress range, seeks to the start offset and begins playback. The tick
 * runnable then refreshes the seek bar every 500 ms while the video plays. The prepared flag
 * decides whether controls act on the player or ask the page to load one. The surface callbacks
 * attach or detach the display as the surface comes and goes, so play works whether or not the
 * surface exists yet.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;

import java.util.Locale;

/**
 * 课程播放器: android.media.MediaPlayer on the page's SurfaceView, driven by the views of include_course_player
 * (tv_play_immediately / start / refresh_video, progress_bar, current_time / all_time, big for full screen, back).
 * A tap that wants a video while none is loaded runs onPlayWanted; the page then calls play(url).
 */
public class CoursePlayer implements SurfaceHolder.Callback {
    private final Activity activity;
    private final SurfaceView surfaceView;
    private final CheckBox start;
    private final CheckBox big;
    private final TextView currentTime;
    private final TextView allTime;
    private final SeekBar bar;
    private final View video;
    private final View loading;
    private final View err;
    private final View cover;
    private final View playNow;
    /**
     * Bound to the main looper, so tick always runs on the UI thread and may touch the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Null when nothing is loaded, and set back to null by release.
     */
    private MediaPlayer player;
    /**
     * True only from onPrepared until the next release; every player call except release and
     * setDisplay is guarded by it.
     */
    private boolean prepared;
    /**
     * Set and cleared by the surface callbacks; play only calls setDisplay while a surface exists.
     */
    private boolean hasSurface;
    /**
     * Zero until the first fullScreen call stores the layout's own height for restoring later.
     */
    private int videoHeight;
    /**
     * Redraws the progress, then schedules itself again only while the player is playing, so
     * pausing or finishing ends the loop.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            showProgress();
            if (player != null && player.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    public CoursePlayer(final Activity activity, View root, final Runnable onPlayWanted) {
        this.activity = activity;
        surfaceView = root.findViewById(R.id.surfaceView);
        start = root.findViewById(R.id.start);
        big = root.findViewById(R.id.big);
        currentTime = root.findViewById(R.id.current_time);
        allTime = root.findViewById(R.id.all_time);
        bar = root.findViewById(R.id.progress_bar);
        video = root.findViewById(R.id.video);
        loading = root.findViewById(R.id.video_loading);
        err = root.findViewById(R.id.video_err);
        cover = root.findViewById(R.id.cover);
        playNow = root.findViewById(R.id.tv_play_immediately);
        // The SurfaceHolder reports creation and destruction here, which keeps hasSurface current.
        surfaceView.getHolder().addCallback(this);
        View.OnClickListener want = v -> onPlayWanted.run();
        playNow.setOnClickListener(want);
        root.findViewById(R.id.refresh_video).setOnClickListener(want);
        // The CheckBox has already flipped its state when this runs, so isChecked gives the state
        // the user asked for.
        start.setOnClickListener(v -> {
            if (!prepared) {
                // Without a prepared player the check is undone, and the page is asked to load a
                // video.
                start.setChecked(false);
                onPlayWanted.run();
            } else if (start.isChecked()) {
                player.start();
                handler.post(tick);
            } else {
                pause();
            }
        });
        // Both a tap on big and the setChecked(false) from back land here, so full screen is left
        // through one path.
        big.setOnCheckedChangeListener((b, full) -> fullScreen(full));
        root.findViewById(R.id.back).setOnClickListener(v -> {
            if (big.isChecked()) {
                big.setChecked(false);
            } else {
                activity.onBackPressed();
            }
        });
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress set by tick has fromUser false; only a drag updates the time label,
                // while the video keeps playing.
                if (fromUser) {
                    currentTime.setText(time(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek happens once, when the drag ends, and not for every step of it.
                if (prepared) {
                    player.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    /** Loads the video (a URL or a file path) and starts it once prepared; a source that cannot be read shows video_err. */
    public void play(String url) {
        play(url, 0);
    }

    /** As play(url), starting at startMs (a study record's stored learn time). */
    public void play(String url, final int startMs) {
        // Stops the previous player and its tick, so two videos never play at once.
        release();
        loading.setVisibility(View.VISIBLE);
        err.setVisibility(View.GONE);
        cover.setVisibility(View.GONE);
        playNow.setVisibility(View.GONE);
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            loading.setVisibility(View.GONE);
            bar.setMax(mp.getDuration());
            allTime.setText(time(mp.getDuration()));
            // Zero means start from the beginning, so no seek is made.
            if (startMs > 0) {
                mp.seekTo(startMs);
            }
            mp.start();
            start.setChecked(true);
            handler.post(tick);
        });
        player.setOnCompletionListener(mp -> {
            start.setChecked(false);
            showProgress();
        });
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        player.setOnErrorListener((mp, what, extra) -> {
            fail();
            return true;
        });
        try {
            // If the surface does not exist yet, surfaceCreated attaches the display when it
            // appears.
            if (hasSurface) {
                player.setDisplay(surfaceView.getHolder());
            }
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            fail();
        }
    }

    public void pause() {
        // isPlaying is only asked of a prepared player; when none is prepared, the controls are
        // still reset.
        if (prepared && player.isPlaying()) {
            player.pause();
        }
        start.setChecked(false);
        handler.removeCallbacks(tick);
    }

    /** Frees the MediaPlayer; the page calls it when its view goes away. */
    public void release() {
        handler.removeCallbacks(tick);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    private void fail() {
        // Frees the player first, so the start button then falls back to asking for a new load.
        release();
        loading.setVisibility(View.GONE);
        err.setVisibility(View.VISIBLE);
        start.setChecked(false);
    }

    private void showProgress() {
        if (prepared) {
            // The same millisecond value drives both the bar and the label, since bar's max is the
            // duration in ms.
            int at = player.getCurrentPosition();
            bar.setProgress(at);
            currentTime.setText(time(at));
        }
    }

    private void fullScreen(boolean full) {
        activity.setRequestedOrientation(full ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ViewGroup.LayoutParams lp = video.getLayoutParams();
        // The first call records the original height; if the first call enters full screen, that
        // is the portrait height later restored.
        if (videoHeight == 0) {
            videoHeight = lp.height;
        }
        lp.height = full ? ViewGroup.LayoutParams.MATCH_PARENT : videoHeight;
        video.setLayoutParams(lp);
    }

    /**
     * Whole seconds split into minutes and seconds; 75500 ms gives "01:15", and minutes go past
     * 59, so 3725000 ms gives "62:05".
     */
    public static String time(int ms) {
        int s = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", s / 60, s % 60);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        hasSurface = true;
        if (player != null) {
            player.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Detaching the display keeps the player from drawing to a surface that is gone;
        // surfaceCreated attaches it again.
        hasSurface = false;
        if (player != null) {
            player.setDisplay(null);
        }
    }
}
