package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course;

import org.robolectric.shadows.ShadowMediaPlayer;

/** What the course tests share: the player's media. */
public final class CoursePages {
    private CoursePages() {
    }

    /** Every video the player opens decodes (Robolectric's MediaPlayer shadow) as one of the given length. */
    public static void media(int ms) {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(ms, 0));
    }
}
