package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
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

import java.util.ArrayList;

/**
 * 购买: buy an item: coupon, learning card, pay method (balance, commission, alipay, wxpay, bank),
 * agreement and buy; every click goes to Buy.
 */
public class BuyFragment extends BaseBackFragment<BuyPresenter> implements BuyContract.View {
    CheckBox agree;
    ImageView cover;
    TextView course_name;
    TextView pay_money;
    TextView price;
    TextView discount;
    TextView pay_price;
    LinearLayout coupon_ll;
    LinearLayout discount_ll;
    LinearLayout bank_ll;
    TextView number_coupon_txt;
    TextView number_card_bt;
    TextView buy;
    RadioButton balance;
    RadioButton commission_rb;
    RadioButton alpay_rb;
    RadioButton wxpay_rb;
    RadioButton bank_rb;
    LinearLayout card_ll;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBuyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .buyModule(new BuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.buy, R.id.balance_rb, R.id.commission_rb, R.id.alpay_rb, R.id.wxpay_rb,
     * R.id.bank_rb, R.id.card_ll, R.id.agreement, R.id.number_card_ll, R.id.coupon (the checked-in
     * binding sends them here).
     */
    public void Buy(View view) {
        throw new UnsupportedOperationException("not yet");
    }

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
    public void showPrice(GetPriceBean priceBean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showPayView(ArrayList<String> payTypes) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showUserAccount(UserAccount userAccount) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showPayResult(PayResponse payResponse) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showBuyVip(PayResponse payResponse) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showCoupon(ArrayList<CouponBean> couponBeans) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void showCoupon(OwnerCouponBean ownerCouponBean) {
        throw new UnsupportedOperationException("not yet");
    }

    @Override
    public void getTrainList(TrianTwoBean trianTwoBean) {
        throw new UnsupportedOperationException("not yet");
    }
}
