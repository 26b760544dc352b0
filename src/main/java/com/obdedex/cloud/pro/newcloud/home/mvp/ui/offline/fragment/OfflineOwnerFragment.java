/*
 * Lists offline course bookings for one status, given to newInstance and kept in status. manage()
 * treats statuses 10 and 11 as management pages; its result is passed to the adapter and also
 * decides what showComplete does. initData requests the first list, and refresh and load-more call
 * getOrders with the same status. showOrders replaces or appends rows and keeps load-more enabled
 * only while a response brings at least 10 rows. Tapping offline_completed sends the order id and
 * row position to the presenter, which answers with showComplete.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.offline.CourseOffline;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerOfflineComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.OfflineModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.OfflineContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.OwnerOfflineMainPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerOfflineListRecyclerAdapter;

import java.util.List;

/**
 * 线下课订单 (one page of the user's offline course bookings), a page of OwnerOfflineMainFragment's pager:
 * 7 已预约, 9 已完成 (user); 11 未完成约课, 10 已完成约课 (management). offline_completed confirms a lesson.
 */
public class OfflineOwnerFragment extends BaseFragment<OwnerOfflineMainPresenter> implements OfflineContract.OwnerOfflineView {
    /**
     * Exists from construction; its manage flag is set in initData before any rows arrive.
     */
    private final OwnerOfflineListRecyclerAdapter adapter = new OwnerOfflineListRecyclerAdapter();
    private SpringView springView;
    /**
     * Read from the arguments in initData; every order request and manage() use it.
     */
    private int status;

    /**
     * @param status the booking state the page lists (7, 9, 10 or 11)
     */
    public static OfflineOwnerFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt("status", status);
        OfflineOwnerFragment fragment = new OfflineOwnerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerOfflineComponent.builder().appComponent(appComponent).offlineModule(new OfflineModule(this)).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_owner, container, false);
    }

    /**
     * True for 10 and 11; false for 7, 9 and any other value.
     */
    private boolean manage() {
        return status == 10 || status == 11;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        status = getArguments().getInt("status");
        // Must be set before the first response so rows are built for the right page type.
        adapter.isOfflineManage(manage());
        RecyclerView list = getView().findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener((a, v, position) -> startBrotherFragment(OfflineDetailsFragment.newInstance(adapter.getItem(position).getCourse_id())));
        // Only taps on offline_completed act; other child views of the row are ignored here.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            if (v.getId() == R.id.offline_completed) {
                // The position is sent along so showComplete updates the same row.
                mPresenter.complete(adapter.getItem(position).getOrder_id(), position);
            }
        });
        springView = getView().findViewById(R.id.springview);
        springView.setHeader(new DefaultHeader(_mActivity));
        springView.setFooter(new DefaultFooter(_mActivity));
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.getOrders(status, false);
            }

            @Override
            public void onLoadmore() {
                mPresenter.getOrders(status, true);
            }
        });
        mPresenter.getOrders(status, false);
    }

    @Override
    public void showOrders(List<CourseOffline> data, boolean more) {
        if (more) {
            adapter.addData(data);
        } else {
            adapter.setNewData(data);
        }
        springView.onFinishFreshAndLoad();
        // Load-more stays on only when this response had at least 10 rows; 7 rows turn the footer
        // off.
        springView.setEnableFooter(data.size() >= 10);
    }

    /** 学员确认后等讲师确认(setComplete); 机构确认后这条约课移到"已完成约课" */
    @Override
    public void showComplete(int position, String msg) {
        // On management pages the confirmed booking leaves the list; on user pages it stays and is
        // marked complete.
        if (manage()) {
            adapter.remove(position);
        } else {
            adapter.setComplete(position);
        }
        showMessage(msg);
    }

    /**
     * No loading indicator on this page; showLoading and hideLoading do nothing.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here instead of being started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
