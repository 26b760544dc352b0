/*
 * Searches courses or teachers by a typed keyword, using one RecyclerView that switches between a
 * course adapter and a teacher adapter. setTab stores the mode, recolours the two tabs, swaps the
 * adapter and repeats the search if a keyword is present. sreach trims the keyword, rejects an
 * empty one with a message, and otherwise passes the keyword and the mode flag to the presenter.
 * showSreach fills the course adapter and showTeacherSreach fills the teacher adapter. Row clicks
 * start detail pages above this fragment, and initData must finish wiring the views before setTab
 * runs because setTab reads them.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.sreach;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachNewBean;
import com.obdedex.cloud.pro.newcloud.app.bean.sreach.SreachTeacherBean;
import com.obdedex.cloud.pro.newcloud.app.utils.AdapterViewUtils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomePagePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity.CourseDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment.ClassVideoSectionFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.LecturerDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseLiveRecycler2Adapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.SreachTeacherAdapter;

/**
 * 搜索 (search courses or teachers by a keyword), opened from the home tab's "专题" entry. A course row opens
 * its sections (type "1") or its details; a teacher row opens the lecturer.
 */
public class SreachFragment extends BaseBackFragment<HomePagePresenter> implements HomeContract.PageView {
    /**
     * The course adapter is built along with the fragment, while the teacher adapter needs the
     * activity and is built in initData.
     */
    final CourseLiveRecycler2Adapter courseAdapter = new CourseLiveRecycler2Adapter();
    SreachTeacherAdapter teacherAdapter;
    private RecyclerView list;
    private EditText keyword;
    private TextView tabCourse, tabTeacher;
    /**
     * True while the teacher tab is selected; sreach sends it to the presenter to choose which
     * kind of search to run.
     */
    private boolean teacher;

    /**
     * Takes no arguments.
     */
    public static SreachFragment newInstance() {
        Bundle args = new Bundle();
        SreachFragment fragment = new SreachFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Dagger injects mPresenter here, and HomeModule receives this fragment as the view the
        // presenter reports back to.
        DaggerHomeComponent.builder().appComponent(appComponent).homeModule(new HomeModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sreach, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("搜索");
        View view = getView();
        keyword = view.findViewById(R.id.sreach_edit);
        tabCourse = view.findViewById(R.id.sreach_course);
        tabTeacher = view.findViewById(R.id.sreach_teacher);
        list = view.findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        teacherAdapter = new SreachTeacherAdapter(_mActivity);
        // A teacher row hands its id straight to LecturerDetailsFragment.
        teacherAdapter.setCallBackTeacher(id -> start(LecturerDetailsFragment.newInstance(id)));
        courseAdapter.setOnItemClickListener((adapter, v, position) -> {
            CourseListBean.DataBean item = courseAdapter.getItem(position);
            // Writing "1".equals(...) keeps a null type from throwing, so a null type opens the
            // details page; only type "1" opens the section list.
            start("1".equals(item.getType()) ? ClassVideoSectionFragment.newInstance(item.getId(), item.getType(), "", null, false)
                    : CourseDetailsFragment.newInstance(item.getId(), item.getType(), "", null, false));
        });
        view.findViewById(R.id.sreach_go).setOnClickListener(v -> sreach());
        tabCourse.setOnClickListener(v -> setTab(false));
        tabTeacher.setOnClickListener(v -> setTab(true));
        // Starts on the course tab; with an empty keyword, setTab only selects the tab and sends
        // no request.
        setTab(false);
    }

    private void setTab(boolean teacher) {
        this.teacher = teacher;
        tabCourse.setTextColor(teacher ? 0xFF666666 : 0xFF54CC6A);
        tabTeacher.setTextColor(teacher ? 0xFF54CC6A : 0xFF666666);
        // Swapping the adapter brings back the last results of that mode without fetching them
        // again.
        list.setAdapter(teacher ? teacherAdapter : courseAdapter);
        // A tab switch with a keyword in the box searches again in the new mode: "java" typed on
        // the course tab, then a tap on the teacher tab, leads to mPresenter.sreach("java", true).
        if (!TextUtils.isEmpty(keyword.getText().toString().trim())) {
            sreach();
        }
    }

    private void sreach() {
        // Trimming makes an entry of only spaces count as empty.
        String text = keyword.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            showMessage("请输入搜索内容");
            return;
        }
        mPresenter.sreach(text, teacher);
    }

    @Override
    public void showSreach(SreachNewBean bean) {
        courseAdapter.setNewData(bean.getData());
        // The empty view is attached after the data, so a search with no results shows the
        // placeholder in place of a blank list.
        courseAdapter.setEmptyView(AdapterViewUtils.getEmptyViwe(_mActivity));
    }

    @Override
    public void showTeacherSreach(SreachTeacherBean bean) {
        // Teacher results are nested one level deeper than course results, under
        // getData().getList().
        teacherAdapter.setNewData(bean.getData().getList());
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closing the view pops this fragment off the fragment stack.
        pop();
    }
}
