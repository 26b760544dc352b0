/*
 * Shows the owner's coupon list in a back-navigable fragment. Dagger supplies the presenter
 * through UserModule, with this fragment as the view. initData then sets the title, builds a
 * RecyclerView backed by OwnerCouponAdapter and asks the presenter for coupons. The presenter
 * replies through the UserContract.View callbacks, mainly showCoupon, which either shows the
 * empty-state layout or hands the list to the adapter. Each visibility change also sets the status
 * bar's light flag.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerUserComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.UserModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.UserContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.UserNoteListPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.NoteRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.OwnerCouponAdapter;

import java.util.List;

import javax.inject.Inject;

/**
 * 业主优惠券
 */
public class OwnerNoteFragment extends BaseBackFragment<UserNoteListPresenter> implements UserContract.View {
    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;
    @BindView(R.id.no_success)
    LinearLayout no_success;
    @Inject
    NoteRecyclerAdapter adapter;
    private OwnerCouponAdapter ownerCouponAdapter;


    /**
     * Creates the fragment with an empty argument bundle, since no arguments are read anywhere in
     * this class.
     */
    public static OwnerNoteFragment newInstance() {
        Bundle args = new Bundle();
        OwnerNoteFragment fragment = new OwnerNoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Builds the user component with this fragment as UserModule's view, then injects
        // mPresenter and adapter. mPresenter must be in place before loadData runs, or getCoupon
        // would be called on null.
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

        initView();
    }

    /**
     * Sets up the list before loadData so that ownerCouponAdapter already exists when showCoupon
     * delivers results. Otherwise an early reply would hit a null adapter.
     */
    private void initView() {
        ownerCouponAdapter = new OwnerCouponAdapter(_mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerView.setAdapter(ownerCouponAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Coupons are requested once per initData, and nothing here pages, so the footer callback
        // is left empty.
        loadData();
    }

    private void loadData() {
        mPresenter.getCoupon();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        pop();
    }

    @Override
    public void showStateViewState(int successState) {

        // Passes the presenter's state code straight to the base class's multi-view switch.
        showMultiViewState(successState);
    }

    @Override
    public void showSpingViewFooterEnable(boolean spingViewFooterEnable) {
    }

    /**
     * Passes true when this screen is hidden and false when it becomes visible, so the status-bar
     * flag follows which screen is on top.
     */
    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();

        setAndroidNativeLightStatusBar(_mActivity, true);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        setAndroidNativeLightStatusBar(_mActivity, false);
    }

    /**
     * 显示优惠券
     *
     * @param coupons
     */
    @Override
    public void showCoupon(OwnerCouponBean coupons) {
        // With an empty list (size 0) only no_success is shown, and the adapter's data is left as
        // it was. With, say, 3 items the empty view is hidden and the adapter's contents are
        // replaced by those 3.
        List<OwnerCouponBean.DataBean> dataBeans = coupons.getData();
        if (dataBeans.size() == 0) {
            no_success.setVisibility(View.VISIBLE);
        } else {
            no_success.setVisibility(View.GONE);
            ownerCouponAdapter.setNewData(dataBeans);
        }
    }

    @Override
    public void setData(Object data) {

    }
}
