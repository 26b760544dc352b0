/*
 * Lists offline courses with pull-to-refresh and load-more, in one of two modes fixed by the
 * collected argument. The full mode lists all courses and can filter them by organization; the
 * other mode lists the user's collected courses. initData sets up the list and the SpringView and
 * requests the first list. Refresh and load-more call getOfflineList with the current schoolId and
 * mode, and showOfflineList appends or replaces depending on the more flag. The organization
 * button asks for schools, and setDialogData turns them into a picker whose choice sets schoolId
 * and reloads. Because every request reads schoolId, a chosen filter stays in effect for later
 * refreshes.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.CommonCategory;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MnExam2Bean;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.MyMakeExams;
import com.obdedex.cloud.pro.newcloud.app.bean.MNExam.UserAdminsexams;
import com.obdedex.cloud.pro.newcloud.app.bean.MexamsInfosBean;
import com.obdedex.cloud.pro.newcloud.app.bean.MyIdeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.OfflineSchool;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OfflineListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerCollectOfflineRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 线下课列表 (offline course list), opened from the home tab's offline section; toolbar_right_text filters by
 * organization. newInstance(true) lists my collected offline courses instead (the me tab's collections).
 */
public class OfflineListFragment extends MvpBackFragment<OfflineListPresenter> implements OfflineContract.OfflineListView {
    /**
     * Exists from construction so the list callbacks can fill it.
     */
    private final OwnerCollectOfflineRecyclerAdapter adapter = new OwnerCollectOfflineRecyclerAdapter();
    /**
     * Found in initData; showOfflineList and showSpingViewFooterEnable use it to end the refresh
     * and switch the footer.
     */
    private SpringView springView;
    /**
     * Read once from the arguments; decides the title, whether the organization button appears and
     * which list is requested.
     */
    private boolean collected;
    /**
     * Empty means no organization filter; set by the picker and passed to every list request.
     */
    private String schoolId = "";

    /**
     * Takes no arguments.
     */
    public static OfflineListFragment newInstance() {
        // Delegates with false, giving the full course list.
        return newInstance(false);
    }

    /** @param collected true: 我收藏的线下课 */
    public static OfflineListFragment newInstance(boolean collected) {
        Bundle args = new Bundle();
        args.putBoolean("collected", collected);
        OfflineListFragment fragment = new OfflineListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        collected = getArguments().getBoolean("collected");
        setTitle(collected ? "我的收藏" : "线下课");
        // The organization filter exists only in the full mode.
        if (!collected) {
            TextView right = getView().findViewById(R.id.toolbar_right_text);
            right.setText("机构");
            // Asks for the schools; the picker itself opens in setDialogData.
            right.setOnClickListener(v -> mPresenter.getOfflineSchools(true));
        }
        RecyclerView list = getView().findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> start(OfflineDetailsFragment.newInstance(adapter.getItem(position).getCourse_id())));
        springView = getView().findViewById(R.id.springview);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh passes more = false, so the response replaces the list, and keeps the
                // current filter.
                mPresenter.getOfflineList(false, schoolId, collected);
            }

            @Override
            public void onLoadmore() {
                // Load-more passes more = true, so the response is appended.
                mPresenter.getOfflineList(true, schoolId, collected);
            }
        });
        mPresenter.getOfflineList(false, schoolId, collected);
    }

    @Override
    public void showOfflineList(List<CourseOffline> data, boolean more) {
        // True appends the next rows; false replaces, as after a refresh or a new filter.
        if (more) {
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
        }
        // Ends whichever of the refresh or load-more animations is running.
        springView.onFinishFreshAndLoad();
    }

    /** 机构筛选: 第一项为全部机构 */
    @Override
    public void setDialogData(final ArrayList<OfflineSchool> data, boolean isSelect) {
        // Responses not flagged for selection open no picker.
        if (!isSelect) {
            return;
        }
        // One slot more than the schools, for 全部机构 at index 0; two schools give three names, with
        // the schools at 1 and 2.
        final String[] names = new String[data.size() + 1];
        names[0] = "全部机构";
        for (int i = 0; i < data.size(); i++) {
            names[i + 1] = data.get(i).getTitle();
        }
        new AlertDialog.Builder(_mActivity).setItems(names, (dialog, which) -> {
            // which is shifted down by one to index data; choosing 0 clears the filter with an
            // empty id.
            schoolId = which == 0 ? "" : data.get(which - 1).getId();
            // The title shows the chosen organization, or 线下课 again when the filter is cleared.
            setTitle(which == 0 ? "线下课" : names[which]);
            // Passes false as the collected flag, which matches the mode, since the picker is only
            // offered when collected is false.
            mPresenter.getOfflineList(false, schoolId, false);
        }).show();
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
        // The presenter decides whether more rows remain to load.
        springView.setEnableFooter(enable);
    }

    @Override
    public void showStateViewState(int state) {
        // Hands the state to the base fragment's multi-state view.
        showMultiViewState(state);
    }

    // 下面这些回调属于"更多"页和考试预约, 本页不用
    @Override
    public void showCategoryWindows(ArrayList<CommonCategory> data) {
    }

    @Override
    public void getMnExam(MnExam mnExam) {
    }

    @Override
    public void getMexamsInfos(MexamsInfosBean mexamsInfosBean) {
    }

    @Override
    public void getMexamsInfo2(MnExam2Bean mnExam2Bean) {
    }

    @Override
    public void makeExams(MakeExams makeExams) {
    }

    @Override
    public void getMyMakeExams(MyMakeExams myMakeExams) {
    }

    @Override
    public void getUserAdminsexams(UserAdminsexams userAdminsexams) {
    }

    @Override
    public void getMyIde(MyIdeBean myIdeBean) {
    }
}
