package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMallComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MallModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MallContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MallDetailsPresenter;

/**
 * 商品详情: a mall item with its details and comments pages, a quantity (−/+) and the exchange button.
 */
public class MallDetailsFragment extends BaseBackFragment<MallDetailsPresenter> implements MallContract.View {
    ImageView mall_details_cover;
    TextView pay_price;
    TextView mall_details_name;
    TextView mall_details_price;
    TextView mall_details_last_number;
    TextView mall_details_exchange_number;
    TabLayout tabs;
    ViewPager viewPager;
    TextView mall_details_fare;
    TextView mall_number;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMallComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mallModule(new MallModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_details, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.exchange_goods (the checked-in binding sends them here).
     */
    public void doOperation(View view) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.mall_number_delete, R.id.mall_number_add (the checked-in binding sends them
     * here).
     */
    public void onExchangeClick(View view) {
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
}
