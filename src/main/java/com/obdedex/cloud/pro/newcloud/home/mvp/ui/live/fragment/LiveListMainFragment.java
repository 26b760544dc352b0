package com.obdedex.cloud.pro.newcloud.home.mvp.ui.live.fragment;

import android.os.Bundle;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.search.fragment.SearchMainFragment;

/**
 * 直播 (live course list), opened from the home tab's "more" of the live section: the course list page over the live
 * courses (live/getLiveList); a row opens CourseDetailsFragment(id, "2", "", null, hasEvent).
 */
public class LiveListMainFragment extends SearchMainFragment {

    /**
     * Takes no arguments.
     */
    public static LiveListMainFragment newInstance() {
        Bundle args = new Bundle();
        args.putBoolean("live", true);
        LiveListMainFragment fragment = new LiveListMainFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
