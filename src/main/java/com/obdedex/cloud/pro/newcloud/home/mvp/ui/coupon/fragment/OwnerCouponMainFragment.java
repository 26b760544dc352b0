/*
 * Lists the user's coupons. initData builds the list with its adapter and asks the presenter's
 * getCoupon. The presenter answers through showCoupon, which replaces the adapter's data and shows
 * or hides the empty view to match.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.coupon.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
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
public class OwnerCouponMainFragment extends MvpBackFragment<UserNoteListPresenter> implements UserContract.View {
    /**
     * Argument "isSelect"; the "more" tab passes false (browse). No caller passes true yet.
     */
    public static OwnerCouponMainFragment newInstance(boolean isSelect) {
        // The flag travels in the arguments Bundle, so it is restored with the fragment after the
        // system recreates it.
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
        // The adapter is assigned inside this call, before getCoupon runs, so showCoupon never
        // finds it null.
        verticalList(R.id.recycle_view, adapter = new OwnerCouponAdapter(_mActivity));
        mPresenter.getCoupon();
    }

    /**
     * Written by initData and read by showCoupon; the two calls depend on that order.
     */
    OwnerCouponAdapter adapter;

    @Override
    public void showCoupon(OwnerCouponBean ownerCouponBean) {
        // setNewData swaps in the whole list, so each answer replaces the earlier one and does not
        // append to it.
        adapter.setNewData(ownerCouponBean.getData());
        // The item count is read after the new data is set, so an empty answer turns the
        // no_success view on and a non-empty one turns it off.
        showEmpty(R.id.no_success, adapter.getItemCount() == 0);
    }
}
