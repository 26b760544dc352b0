package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 商品结算: checkout of a mall item: delivery address, agreement, pay method (alipay / wxpay / credit) and buy.
 */
public class MallBuyFragment extends BaseBackFragment<IPresenter> {
    ImageView mallCover;
    TextView mallName;
    TextView mallInfo;
    TextView price;
    CheckBox agree;
    TextView payPrice;
    TextView mallReminder;
    TextView tvAddress;
    TextView agreement;
    TextView buy;
    RadioButton alpay_rb;
    RadioButton wxpay_rb;
    RadioButton creditpay_rb;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects this screen (no _MembersInjector of it was checked in), so it has no presenter.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mall_buy, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.tv_address, R.id.agreement, R.id.buy, R.id.alpay_rb, R.id.wxpay_rb,
     * R.id.creditpay_rb (the checked-in binding sends them here).
     */
    public void onViewClicked(View view) {
        throw new UnsupportedOperationException("not yet");
    }
}
