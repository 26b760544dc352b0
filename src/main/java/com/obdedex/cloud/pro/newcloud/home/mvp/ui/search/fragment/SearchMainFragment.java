package com.obdedex.cloud.pro.newcloud.home.mvp.ui.search.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.HomeDataBean;
import com.obdedex.cloud.pro.newcloud.app.bean.live.CourseOnline;
import com.obdedex.cloud.pro.newcloud.app.utils.AdapterViewUtils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerCourseComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.CourseModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.CourseContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.CourseModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CoursePresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity.CourseDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.fragment.ClassVideoSectionFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseLiveRecyclerAdapter;

import java.util.List;

/**
 * 课程搜索/列表 (course list by category and order). The home tab opens it with newInstance(1, "best", "", false) and
 * newInstance(1, "new", "", false) (recommended / newest), and with newInstance(1, "") plus setReCate(category)
 * from the category grid, whose "更多" tile passes a null category (all categories). LiveListMainFragment is the
 * same list of live courses. Ten courses a page: pull to refresh, drag up for the next page; a row opens the course.
 */
public class SearchMainFragment extends BaseBackFragment<CoursePresenter> implements CourseContract.View, SpringView.OnFreshListener {
    /** The category chosen on the home tab; null means all categories. */
    private HomeDataBean.ReCate reCate;
    private boolean live;
    private SpringView springView;
    private final CourseLiveRecyclerAdapter adapter = new CourseLiveRecyclerAdapter();
    private int page = 1;

    /**
     * @param type the course type the home tab passes (1)
     * @param order the list order ("best" or "new")
     * @param keyword a search text ("" from the home tab)
     * @param isSearch passed as false by the home tab
     */
    public static SearchMainFragment newInstance(int type, String order, String keyword, boolean isSearch) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("order", order);
        args.putString("keyword", keyword);
        args.putBoolean("isSearch", isSearch);
        SearchMainFragment fragment = new SearchMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * @param type the course type the home tab passes (1)
     * @param keyword a search text ("" from the home tab)
     */
    public static SearchMainFragment newInstance(int type, String keyword) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("keyword", keyword);
        SearchMainFragment fragment = new SearchMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the category the list starts with, before the page is started. Null (the "更多" tile) means
     * all categories.
     */
    public void setReCate(HomeDataBean.ReCate reCate) {
        this.reCate = reCate;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerCourseComponent.builder().appComponent(appComponent).courseModule(new CourseModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_main, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        live = getArguments().getBoolean("live");
        String order = getArguments().getString("order", "");
        setTitle(live ? "直播" : reCate != null ? reCate.getTitle() : "best".equals(order) ? "推荐课程" : "new".equals(order) ? "最新课程" : "全部课程");
        RecyclerView recyclerView = getView().findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> open(adapter.getItem(position)));
        springView = getView().findViewById(R.id.springview);
        springView.setListener(this);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        springView.callFresh();
    }

    private void load(int page) {
        String order = getArguments().getString("order", "");
        mPresenter.getCourseList(live, reCate == null ? "" : reCate.getId(), order, getArguments().getString("keyword", ""), page);
    }

    @Override
    public void onRefresh() {
        load(1);
    }

    @Override
    public void onLoadmore() {
        load(page + 1);
    }

    @Override
    public void showCourses(List<CourseOnline> list, boolean refresh) {
        page = refresh ? 1 : page + 1;
        adapter.removeAllFooterView();
        if (refresh) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        boolean more = list.size() >= CourseModel.COUNT;
        springView.setEnableFooter(more);
        if (adapter.getData().isEmpty()) {
            adapter.setEmptyView(AdapterViewUtils.getEmptyViwe(_mActivity));
        } else if (!more) {
            adapter.addFooterView(AdapterViewUtils.getNoDataViwe(_mActivity));
        }
    }

    /** A video course opens its sections, a live or class course its details. */
    private void open(CourseOnline course) {
        boolean event = course.getHas_event() == 1;
        if (!live && "1".equals(course.getType())) {
            start(ClassVideoSectionFragment.newInstance(course.getId(), course.getType(), "", null, event));
        } else {
            start(CourseDetailsFragment.newInstance(course.getId(), live ? "2" : course.getType(), "", null, event));
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        if (springView != null) {
            springView.onFinishFreshAndLoad();
        }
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
