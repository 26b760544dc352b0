package com.obdedex.cloud.pro.newcloud.home.mvp.ui.coupon.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerCouponAdapter;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserNoteListPresenter;

/**
 * 我的优惠券 / 卡券: my coupons. Opened from the "more" tab with false.
 */
public class OwnerCouponMainFragment extends BaseBackFragment<UserNoteListPresenter> implements UserContract.View {
    /**
     * Argument "isSelect"; the "more" tab passes false (browse). No caller passes true yet.
     */
    public static OwnerCouponMainFragment newInstance(boolean isSelect) {
        Bundle args = new Bundle();
        args.putBoolean("isSelect", isSelect);
        OwnerCouponMainFragment fragment = new OwnerCouponMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerUserComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .userModule(new UserModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.activity_owner_note, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的优惠券");
        RecyclerView list = getView().findViewById(R.id.recycle_view);
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        list.setAdapter(adapter = new OwnerCouponAdapter(_mActivity));
        mPresenter.getCoupon();
    }

    OwnerCouponAdapter adapter;

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        pop();
    }

    @Override
    public void showStateViewState(int state) {
    }

    @Override
    public void showSpingViewFooterEnable(boolean enable) {
    }

    @Override
    public void showCoupon(OwnerCouponBean ownerCouponBean) {
        adapter.setNewData(ownerCouponBean.getData());
        getView().findViewById(R.id.no_success).setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }
}
