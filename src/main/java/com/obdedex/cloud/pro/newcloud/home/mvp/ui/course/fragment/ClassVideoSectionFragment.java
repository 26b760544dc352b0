package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 课程章节 (a course's sections and video), opened from the home tab's course grids, the banner (fn 4)
 * and HomeCourse2Fragment's list.
 */
public class ClassVideoSectionFragment extends BaseBackFragment<IPresenter> {

    /**
     * Opens the course by id alone (home banner fn 4).
     */
    public static ClassVideoSectionFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        ClassVideoSectionFragment fragment = new ClassVideoSectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param id the course id
     * @param type the course type ("1" video, "2" live, "6" class)
     * @param extra passed as "" by every caller
     * @param extra2 passed as null by every caller
     * @param hasEvent whether the course has a promotion event (CourseOnline.getHas_event()==1)
     */
    public static ClassVideoSectionFragment newInstance(String id, String type, String extra, String extra2, boolean hasEvent) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putString("extra", extra);
        args.putString("extra2", extra2);
        args.putBoolean("hasEvent", hasEvent);
        ClassVideoSectionFragment fragment = new ClassVideoSectionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_video_section, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
