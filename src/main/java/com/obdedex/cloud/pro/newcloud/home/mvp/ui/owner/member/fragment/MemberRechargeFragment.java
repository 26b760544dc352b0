package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.member.fragment;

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
 * 会员充值: pick a membership level, months or years and a count, a pay method, agree and pay.
 */
public class MemberRechargeFragment extends BaseBackFragment<IPresenter> {
    TextView month_price_txt;
    TextView year_price_txt;
    TextView member_time_type;
    TextView current_type;
    TextView member_what;
    EditText member_time_count;
    TextView really_price;
    CheckBox agree;
    RecyclerView recycle_view;
    RadioButton alpay;
    RadioButton wxpay;
    RadioButton balance;
    LinearLayout month_price_ll;
    LinearLayout year_price_ll;
    TextView member_time_reduce;
    TextView member_time_add;
    TextView pay;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Nothing injects this screen (no _MembersInjector of it was checked in), so it has no presenter.
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_member_recharge, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        throw new UnsupportedOperationException("not yet");
    }

    /**
     * Clicks on R.id.alpay, R.id.wxpay, R.id.balance, R.id.month_price_ll, R.id.year_price_ll,
     * R.id.member_time_reduce, R.id.member_time_add, R.id.pay, R.id.agreement (the checked-in binding
     * sends them here).
     */
    public void doSomething(View view) {
        throw new UnsupportedOperationException("not yet");
    }
}
