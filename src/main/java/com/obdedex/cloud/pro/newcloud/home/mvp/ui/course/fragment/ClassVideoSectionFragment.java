package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerCourseComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.CourseModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.CourseContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CoursePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.CoursePlayer;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.CourseSectionAdapter;

/**
 * 课程章节 (a course's sections and video), opened from the home tab's course grids, the banner (fn 4)
 * and HomeCourse2Fragment's list: the course header over its sections; a section plays in the page's player
 * (free sections, or every section once the course is bought or free).
 */
public class ClassVideoSectionFragment extends BaseBackFragment<CoursePresenter> implements CourseContract.View {
    private final CourseSectionAdapter adapter = new CourseSectionAdapter();
    private CoursePlayer player;
    private CourseOnline course;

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
        DaggerCourseComponent.builder().appComponent(appComponent).courseModule(new CourseModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_video_section, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("课程");
        player = new CoursePlayer(_mActivity, getView(), () -> play(0));
        RecyclerView sections = getView().findViewById(R.id.section_recycler);
        sections.setLayoutManager(new LinearLayoutManager(_mActivity));
        sections.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> play(position));
        mPresenter.getCourseInfo(getArguments().getString("id"), getArguments().getString("type", "1"));
    }

    @Override
    public void showCourse(CourseOnline course) {
        this.course = course;
        setTitle(course.getVideo_title());
        ((TextView) getView().findViewById(R.id.details_title)).setText(course.getVideo_title());
        ((TextView) getView().findViewById(R.id.teacher_name)).setText("讲师：" + course.getTeacher_name());
        ViewContentSettingUtils.priceSetting(_mActivity, getView().findViewById(R.id.price2), course.getPrice());
        ((TextView) getView().findViewById(R.id.students_number)).setText(Math.max(course.getVideo_order_count(), course.getVideo_order_count_mark()) + "人在学 · 共" + course.getSections().size() + "节");
        adapter.setNewData(course.getSections());
    }

    /** Plays the section; a paid section of a course not bought asks to buy first. */
    private void play(int position) {
        if (course == null || position >= adapter.getData().size()) {
            return;
        }
        CourseOnline.Section section = adapter.getItem(position);
        if (section.getIs_free() != 1 && course.getIs_buy() != 1) {
            showMessage("购买课程后才能观看本节");
            return;
        }
        adapter.setPlaying(position);
        player.play(section.getVideo_address());
    }

    @Override
    public void onDestroyView() {
        if (player != null) {
            player.release();
        }
        super.onDestroyView();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
