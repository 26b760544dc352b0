package com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineInfoPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment.OfflineDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerCollectOfflineRecyclerAdapter;

import java.util.List;

/**
 * 讲师详情 (one lecturer), opened from the home tab's lecturer grid, the lecturer list and teacher search:
 * the lecturer, then the offline courses the lecturer teaches (a row opens the course).
 */
public class LecturerDetailsFragment extends BaseBackFragment<OfflineInfoPresenter> implements OfflineContract.InfoView {
    private final OwnerCollectOfflineRecyclerAdapter adapter = new OwnerCollectOfflineRecyclerAdapter();

    /**
     * @param id the lecturer's id (Teacher.getId())
     */
    public static LecturerDetailsFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString("id", id);
        LecturerDetailsFragment fragment = new LecturerDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_lecturer_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String id = getArguments().getString("id");
        setTitle("讲师详情");
        RecyclerView list = getView().findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> start(OfflineDetailsFragment.newInstance(adapter.getItem(position).getCourse_id())));
        mPresenter.getLecturer(id);
        mPresenter.getOfflineList(false, null, id);
    }

    private void text(int id, String text) {
        ((TextView) getView().findViewById(id)).setText(text);
    }

    @Override
    public void showLecturer(Teacher teacher) {
        setTitle(teacher.getName());
        text(R.id.details_name, teacher.getName());
        text(R.id.details_title, teacher.getTitle());
        text(R.id.details_school, "机构: " + teacher.getSchool_title());
        text(R.id.details_info, teacher.getInfo());
        GlideLoaderUtil.LoadCircleImage(_mActivity, teacher.getHeadimg(), (ImageView) getView().findViewById(R.id.details_cover));
    }

    @Override
    public void showOfflineList(List<CourseOffline> data, boolean more) {
        adapter.setNewData(data);
    }

    @Override
    public void killMyself() {
        pop();
    }
}
