/*
 * Shows one offline course and lets the user collect or book it. initData keeps the id from
 * newInstance in a field, wires the toolbar text and the book button to the presenter with that
 * id, and fetches the course. The presenter answers with showOfflineInfo to fill the views, with
 * showCollect to update the collect label, and with showBooked after a booking.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.ViewContentSettingUtils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineInfoPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;

/**
 * 线下课详情 (one offline course), opened from the home tab's offline grid and the offline lists:
 * toolbar_right_text collects it, details_book books a lesson (then listed in 我的线下课).
 */
public class OfflineDetailsFragment extends MvpBackFragment<OfflineInfoPresenter> implements OfflineContract.InfoView {
    /**
     * Set in initData from the arguments and reused by both click handlers.
     */
    private String id;
    /**
     * Toolbar text acting as the collect button; only showCollect changes its label.
     */
    private TextView collect;

    /**
     * @param id the course id (CourseOffline.getCourse_id())
     */
    public static OfflineDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        OfflineDetailsFragment fragment = new OfflineDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        id = getArguments().getString("id");
        setTitle("课程详情");
        collect = getView().findViewById(R.id.toolbar_right_text);
        // A tap only sends the id; the label changes when the presenter calls showCollect back.
        collect.setOnClickListener(v -> mPresenter.collect(id));
        getView().findViewById(R.id.details_book).setOnClickListener(v -> mPresenter.book(id));
        mPresenter.getOfflineInfo(id);
    }

    /**
     * Finds a TextView in the fragment's view and sets its text; the parameter id is a view id and
     * shadows the course id field.
     */
    private void text(int id, String text) {
        ((TextView) getView().findViewById(id)).setText(text);
    }

    @Override
    public void showOfflineInfo(CourseOffline course) {
        text(R.id.details_title, course.getCourse_name());
        // The price arrives as a string and is parsed with Double.parseDouble, so it has to be a
        // number string such as "12.5".
        ViewContentSettingUtils.priceSetting(_mActivity, getView().findViewById(R.id.details_price), Double.parseDouble(course.getPrice()));
        text(R.id.details_teacher, "讲师: " + course.getTeacher_name());
        text(R.id.details_school, "机构: " + course.getSchool_title());
        text(R.id.details_address, "授课地点: " + course.getAddress());
        // When order_switch is 1 the marked count is shown; any other value shows the real order
        // count.
        text(R.id.details_study, (course.getOrder_switch() == 1 ? course.getCourse_order_count_mark() : course.getCourse_order_count()) + "人在学");
        text(R.id.details_info, course.getInfo());
        GlideLoaderUtil.LoadImage(_mActivity, course.getImageurl(), getView().findViewById(R.id.details_cover));
        // Sets the collect label from the same course data, so it is right on first load.
        showCollect(course.getIs_collect());
    }

    @Override
    public void showCollect(int isCollect) {
        // Only 1 means collected; any other value shows 收藏.
        collect.setText(isCollect == 1 ? "已收藏" : "收藏");
    }

    @Override
    public void showBooked() {
        showMessage("预约成功, 可在我的线下课查看");
    }
}
