/*
 * Shows a titled list of training entries for the zid passed to newInstance. newInstance puts zid
 * and title into the fragment arguments. setupFragmentComponent has Dagger build a BuyComponent
 * whose BuyModule wraps this view and injects the presenter. initData reads the arguments, sets
 * the title, attaches a TrianTwoAdapter to the RecyclerView and asks the presenter for the list.
 * getTrainList, the BuyContract.View callback, fills the adapter. The price, payment, account,
 * coupon, loading and setData callbacks do nothing here.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.GetPriceBean;
import com.obdedex.cloud.pro.newcloud.app.bean.coupon.CouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.TrianTwoBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBuyComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BuyModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BuyPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.TrianTwoAdapter;

import java.util.ArrayList;

public class TrianTwoFragment extends BaseBackFragment<BuyPresenter> implements BuyContract.View{

    /**
     * Set by TrianTwoFragment_ViewBinding from the inflated layout and set back to null when that
     * binding is unbound.
     */
    @BindView(R.id.status_view)
    StatusView mStatusView;
    @BindView(R.id.peixunRecyler)
    RecyclerView peixunRecycler;
    /**
     * Created in initData; getTrainList writes into it, so it must exist before any list result
     * arrives.
     */
    private TrianTwoAdapter adapter;
    private String zid;
    private String title;

    /**
     * The keys "zid" and "title" must match the ones read in initData; null values are stored as
     * they are.
     */
    public static TrianTwoFragment newInstance(String zid,String title) {
        Bundle args = new Bundle();
        args.putString("zid", zid);
        args.putString("title", title);
        TrianTwoFragment fragment = new TrianTwoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerBuyComponent
                .builder()
                .appComponent(appComponent)
                .buyModule(new BuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_train_two, container, false);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mStatusView.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        // Depends on the arguments set by newInstance; without them getArguments() returns null
        // and this line throws a NullPointerException.
        zid = getArguments().getString("zid");
        title = getArguments().getString("title");
        setTitle(title);


        LinearLayoutManager llManager = new LinearLayoutManager(getActivity());
        peixunRecycler.setLayoutManager(llManager);
        adapter = new TrianTwoAdapter(getActivity());
        peixunRecycler.setAdapter(adapter);
        // This comes after setAdapter, so a result that reaches getTrainList always finds an
        // adapter to fill.
        mPresenter.getTrainList(zid);
        adapter.setCallBackPeixun((finalName, finalUrl) -> {
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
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

    /**
     * This screen shows no loading indicator, so both loading callbacks are left empty.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Price, payment, account, VIP and coupon results from the shared buy contract are ignored;
     * this screen uses only the training list.
     */
    @Override
    public void showPrice(GetPriceBean priceBean) {

    }

    @Override
    public void showPayView(ArrayList<String> payTypes) {

    }

    @Override
    public void showUserAccount(UserAccount userAccount) {

    }

    @Override
    public void showPayResult(PayResponse payResponse) {

    }

    @Override
    public void showBuyVip(PayResponse payResponse) {

    }

    @Override
    public void showCoupon(ArrayList<CouponBean> couponBeans) {

    }

    @Override
    public void showCoupon(OwnerCouponBean ownerCouponBean) {
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void getTrainList(TrianTwoBean trianTwoBean) {
        // A null data list leaves the adapter's current items in place instead of clearing them;
        // trianTwoBean itself must not be null.
        if (trianTwoBean.getData()!=null){
            adapter.setNewData(trianTwoBean.getData());
        }
    }

}
