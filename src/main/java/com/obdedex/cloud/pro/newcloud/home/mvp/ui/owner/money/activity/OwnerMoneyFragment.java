package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * 我的余额 / 我的收入: balance recharge (amount presets, other amount, recharge card, pay method) or
 * commission withdrawal (to the balance or a bank card); every click goes to onClick.
 */
public class OwnerMoneyFragment extends BaseBackFragment<IPresenter> {
    EditText money_number;
    TextView price_symbol;
    TextView funcation_name;
    TextView head_money;
    TextView head_info;
    TextView pay_style;
    TextView pay_number;
    TextView add_money;
    TextView info;
    LinearLayout commission;
    LinearLayout banlance;
    LinearLayout bank_ll;
    TextView commission_bank_text;
    CheckBox agree;
    TextView payInfo;
    RecyclerView recycle_view;
    TextView toolbar_right_text;
    TextView commission_get_money;
    LinearLayout card_ll;
    RadioButton alpay_rb;
    RadioButton wxpay_rb;
    RadioButton balance_rb;
    RadioButton commission_rb;
    RadioButton bank_rb;
    TextView pay;
    LinearLayout price_more;
    EditText more_money;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects this screen (no _MembersInjector of it was checked in), so it has no presenter.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_owner_money, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.toolbar_right_text, R.id.commission_get_money, R.id.card_ll, R.id.alpay_rb,
     * R.id.wxpay_rb, R.id.balance_rb, R.id.commission_rb, R.id.bank_rb, R.id.pay, R.id.price_more,
     * R.id.more_money, R.id.agreement, R.id.commission_bank_ll (the checked-in binding sends them
     * here).
     */
    public void onClick(View view) {
        throw new UnsupportedOperationException("not yet");
    }
}
