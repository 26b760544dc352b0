package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerCourseComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.CourseModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.CourseContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CoursePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.CourseTeacherAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.adapter.JoinGroupAdapter;
import com.yanzhenjie.sofia.StatusView;

import javax.inject.Inject;

/**
 * 课程详情 (a video or live course: the player on top, price and teachers, tabs of details/sections/comments, and
 * the buy and consult bar). Opened from the home tab's course and live grids and the banner (fn 5). Views are
 * bound by CourseDetailsFragment_ViewBinding; playVideo() runs through CourseDetailsFragmentPermissionsDispatcher
 * once storage access is held.
 */
public class CourseDetailsFragment extends BaseBackFragment<CoursePresenter> implements CourseContract.View {
    @Inject
    CourseTeacherAdapter teacherAdapter;
    @Inject
    JoinGroupAdapter joinGroupAdapter;

    TabLayout tabs;
    ViewPager viewPager;
    TextView toolbar_right_text1;
    TextView price2;
    TextView students_number;
    TextView after_class_practice;
    TextView current_time;
    TextView all_time;
    SeekBar progress_bar;
    TextView old_price;
    TextView shopping_button;
    LinearLayout ll_bottom;
    ImageView cover;
    RelativeLayout video;
    SurfaceView surfaceView;
    CheckBox start;
    ImageView back;
    CheckBox big;
    LinearLayout title_linear;
    RelativeLayout videoBtnBar;
    RelativeLayout videoBackBar;
    RelativeLayout surfaceView_relative;
    AppBarLayout mAppbar;
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    Toolbar mToolbar;
    StatusView mStatusView;
    TextView mTvAv;
    TextView mTvPlayImmediately;
    TextView toolbar_title;
    RelativeLayout dvDoc;
    TextView consult;
    RelativeLayout rlCourseEvent;
    RecyclerView rvTeacher;
    TextView toolbar_right_text;
    LinearLayout video_loading;
    LinearLayout bottom_loading;
    LinearLayout video_err;
    LinearLayout bottom_err;
    LinearLayout bt_alfter_class_linear;
    TextView refresh_video;
    TextView refresh_bottom;
    TextView details_title;
    TextView study_people;
    TextView teacher_name;
    WebView webView;

    /**
     * The form the home tab's course and live grids use.
     *
     * @param id the course id (the live id for a live course)
     * @param type the course type ("1" video, "2" live, "6" class)
     * @param extra passed as "" by every caller
     * @param extra2 passed as null by every caller
     * @param hasEvent whether the course has a promotion event (CourseOnline.getHas_event()==1)
     */
    public static CourseDetailsFragment newInstance(String id, String type, String extra, String extra2, boolean hasEvent) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putString("extra", extra);
        args.putString("extra2", extra2);
        args.putBoolean("hasEvent", hasEvent);
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The form the home banner (fn 5) uses, as newInstance("1", id, "", "", "", "", "", "", 0): the type comes
     * first here, the id second; they go under the same keys as in the 5-argument form.
     *
     * @param type the course type
     * @param id the course id
     * @param extra passed as "" by the caller
     * @param extra2 passed as "" by the caller
     * @param extra3 passed as "" by the caller
     * @param extra4 passed as "" by the caller
     * @param extra5 passed as "" by the caller
     * @param extra6 passed as "" by the caller
     * @param extraInt passed as 0 by the caller
     */
    public static CourseDetailsFragment newInstance(String type, String id, String extra, String extra2, String extra3,
                                                    String extra4, String extra5, String extra6, int extraInt) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putString("type", type);
        args.putString("extra", extra);
        args.putString("extra2", extra2);
        args.putString("extra3", extra3);
        args.putString("extra4", extra4);
        args.putString("extra5", extra5);
        args.putString("extra6", extra6);
        args.putInt("extraInt", extraInt);
        args.putBoolean("hasEvent", false);
        CourseDetailsFragment fragment = new CourseDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCourseComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .courseModule(new CourseModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /** The clicks on {@code shopping_button}, {@code consult} and {@code toolbar_right_text}. */
    public void onClick(View view) {
        throw new UnsupportedOperationException("not yet");
    }

    /** Plays the course video; run by CourseDetailsFragmentPermissionsDispatcher once storage access is held. */
    void playVideo() {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CourseDetailsFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
