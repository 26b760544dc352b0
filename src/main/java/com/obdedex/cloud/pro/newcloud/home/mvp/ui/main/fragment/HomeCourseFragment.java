package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CategoryListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.course.CourseListBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.HomeBean2;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomeCourseFragmentPresenter;
import com.obdedex.cloud.pro.newcloud.widget.TopBar;
import com.yanzhenjie.sofia.StatusView;

import java.util.ArrayList;

/**
 * 课程列表 (the course list of one training category, with a strip of its sub-categories in
 * {@code peixunRecycler}), opened from the home tab's 管理人员/管理员/从业人员 entries and its training list.
 * Like HomeCourse2Fragment plus the strip. Views are bound by HomeCourseFragment_ViewBinding.
 */
public class HomeCourseFragment extends BaseBackFragment<HomeCourseFragmentPresenter> implements HomeContract.CoursesFragmentView {
    SpringView springView;
    TopBar mTopBar;
    RecyclerView recyclerView;
    RecyclerView peixunRecycler;
    ImageView back;
    TextView topLine;
    RelativeLayout topRelative;
    LinearLayout parent;
    StatusView mStatusView;

    /**
     * @param zid the training category ("6", "3" or "4" from the home tab)
     * @param typePay 0 when the user still has to sign up for the category (shows the sign-up prompt), else 1
     */
    public static HomeCourseFragment newInstance(String zid, int typePay) {
        Bundle args = new Bundle();
        args.putString("zid", zid);
        args.putInt("typePay", typePay);
        HomeCourseFragment fragment = new HomeCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_course, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void setData2(HomeBean2 data) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> list) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showCourseList(CourseListBean bean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void getCategoryList(CategoryListBean bean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void getMyIde(MyIdeBean bean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showStateViewState(int state) {
        showMultiViewState(state);
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        springView.setEnableFooter(enable);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        springView.onFinishFreshAndLoad();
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
