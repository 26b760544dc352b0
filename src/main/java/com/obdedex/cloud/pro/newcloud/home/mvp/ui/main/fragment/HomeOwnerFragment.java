package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerHomeComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.HomeModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.HomeContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.HomeOwnerFragmentPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerFunAdapter;

import javax.inject.Inject;

/**
 * 我的 (the "me" tab, a child of MainFragment): the user header and a grid of functions (OwnerFunAdapter) that
 * open the owner pages.
 */
public class HomeOwnerFragment extends BaseFragment<HomeOwnerFragmentPresenter> implements HomeContract.HomeOwnerView {
    @Inject
    OwnerFunAdapter adapter;
    private RecyclerView recyclerView;

    public static HomeOwnerFragment newInstance() {
        Bundle args = new Bundle();
        HomeOwnerFragment fragment = new HomeOwnerFragment();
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
        View view = inflater.inflate(R.layout.fragment_home_owner, container, false);
        recyclerView = view.findViewById(R.id.recycle_view);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A tab page: it is created with MainFragment, so it must not fail here. The grid is empty until
        // the "me" tab gets its entries (a later issue).
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        recyclerView.setAdapter(adapter);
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

    }
}
