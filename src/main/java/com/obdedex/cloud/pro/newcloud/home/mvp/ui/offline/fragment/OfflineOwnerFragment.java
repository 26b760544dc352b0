package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 线下课订单 (one page of the user's offline course bookings), a page of OwnerOfflineMainFragment's pager:
 * 7 已预约, 9 已完成 (user); 11 未完成约课, 10 已完成约课 (management).
 */
public class OfflineOwnerFragment extends BaseFragment<IPresenter> {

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
        // Nothing injects a presenter into this page yet.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_offline_owner, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }
}
