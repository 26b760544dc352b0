/*
 * Membership purchase screen. The user picks a level from a three-column grid, a month or year
 * period, a count from 1 to 99 and a pay method, and total() recomputes the displayed price after
 * each of these changes. getVipInfo fills the levels, the newest members and the account line
 * through the show callbacks. The pay click validates level, count and agreement before calling
 * buyVip, and showPayResult passes the response to BuyFragment.pay, reloading everything when it
 * succeeds. The fields level, year and payFor hold the current choice and are shared by these
 * methods.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.member.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.member.Member;
import com.obdedex.cloud.pro.newcloud.app.bean.member.VipUser;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBuyComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BuyModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BuyPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MemberTypeGridRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MemberTypeRecyclerAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MemberUserRecyclerAdapter;

import java.util.ArrayList;

/**
 * 会员充值: pick a membership level, months or years and a count, a pay method, agree and pay; below, the
 * levels and the newest members.
 */
public class MemberRechargeFragment extends MvpBackFragment<BuyPresenter> implements BuyContract.View {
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

    /**
     * typeAdapter and levelAdapter receive the same member list in showVipList: one as the
     * selectable grid, the other as the level description list.
     */
    private final MemberTypeGridRecyclerAdapter typeAdapter = new MemberTypeGridRecyclerAdapter();
    private final MemberTypeRecyclerAdapter levelAdapter = new MemberTypeRecyclerAdapter();
    private final MemberUserRecyclerAdapter userAdapter = new MemberUserRecyclerAdapter();
    /**
     * Stays null until select runs; total() then prices at 0, and the pay click refuses with a
     * prompt.
     */
    private Member level;
    private boolean year;
    /**
     * The default matches alpay being checked in initData; it changes only through clicks on the
     * three radio buttons.
     */
    private String payFor = "alipay";

    public static MemberRechargeFragment newInstance() {
        return new MemberRechargeFragment();
    }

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
        return inflater.inflate(R.layout.fragment_member_recharge, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("会员中心");
        // Three columns in the level grid; the click listener maps a tapped cell to its position
        // in typeAdapter.
        recycle_view.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        recycle_view.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener((adapter, view, position) -> select(position));
        // The level list and new member list are not held in fields, so they are found from the
        // root view once here.
        RecyclerView levels = getView().findViewById(R.id.member_level_list);
        levels.setLayoutManager(new LinearLayoutManager(_mActivity));
        levels.setAdapter(levelAdapter);
        RecyclerView users = getView().findViewById(R.id.member_new_list);
        users.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        users.setAdapter(userAdapter);
        // Initial state is Alipay plus the monthly period; period(false) also runs total(), which
        // shows ¥0.00 while no level is chosen.
        alpay.setChecked(true);
        period(false);
        mPresenter.getVipInfo();
    }

    private void select(int position) {
        // setSelectedItem records the highlight, and notifyDataSetChanged redraws every cell so
        // the previously selected one loses it.
        level = typeAdapter.getItem(position);
        typeAdapter.setSelectedItem(position);
        typeAdapter.notifyDataSetChanged();
        // Prices are shown as returned with 元 appended; the numeric value used for the total is
        // parsed separately through BuyFragment.money.
        month_price_txt.setText(level.getVip_month() + "元");
        year_price_txt.setText(level.getVip_year() + "元");
        member_what.setText(level.getInfo());
        total();
    }

    private void period(boolean year) {
        this.year = year;
        // The two price blocks swap background colors, so the chosen period is always the
        // differently colored one.
        month_price_ll.setBackgroundColor(year ? 0xFFFFFFFF : 0xFFE3F2FD);
        year_price_ll.setBackgroundColor(year ? 0xFFE3F2FD : 0xFFFFFFFF);
        member_time_type.setText(year ? "年" : "月");
        total();
    }

    /** 购买时长(1-99),输入无效时为 0 */
    private int count() {
        try {
            // Out-of-range or non-numeric input returns 0: " 3 " gives 3, while "100", "0" and ""
            // all give 0.
            int n = Integer.parseInt(member_time_count.getText().toString().trim());
            return n >= 1 && n <= 99 ? n : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void total() {
        // Unit price times count: if BuyFragment.money gives 30 for the monthly price and the
        // count is 2, the label reads ¥60.00; an invalid count gives ¥0.00.
        double unit = level == null ? 0 : BuyFragment.money(year ? level.getVip_year() : level.getVip_month());
        really_price.setText("¥" + String.format("%.2f", unit * count()));
    }

    /**
     * Clicks on R.id.alpay, R.id.wxpay, R.id.balance, R.id.month_price_ll, R.id.year_price_ll,
     * R.id.member_time_reduce, R.id.member_time_add, R.id.pay, R.id.agreement (the checked-in binding
     * sends them here).
     */
    public void doSomething(View view) {
        switch (view.getId()) {
            case R.id.alpay:
                payFor = "alipay";
                break;
            case R.id.wxpay:
                payFor = "wxpay";
                break;
            case R.id.balance:
                payFor = "balance";
                break;
            case R.id.month_price_ll:
            case R.id.year_price_ll:
                period(view.getId() == R.id.year_price_ll);
                break;
            case R.id.member_time_reduce:
            case R.id.member_time_add:
                // Clamped to 1..99: from an invalid count (0), reduce gives max(1, -1) = 1 and add
                // gives 1; at 99, add gives min(99, 100) = 99.
                int n = Math.max(1, Math.min(99, count() + (view.getId() == R.id.member_time_add ? 1 : -1)));
                member_time_count.setText(String.valueOf(n));
                total();
                break;
            case R.id.agreement:
                // Opens the membership agreement page in WebActivity, passing its title and
                // address as extras.
                startActivity(new Intent(_mActivity, WebActivity.class).putExtra("title", "会员服务协议")
                        .putExtra("url", "http://training.example/pageOne/vip_agreement.html"));
                break;
            case R.id.pay:
                // The price is refreshed first, so the shown total matches the count about to be
                // sent.
                total();
                // Checks run in order (level, count, agreement); the first failure shows its
                // prompt and nothing is sent.
                if (level == null) {
                    showMessage("请选择会员类型");
                } else if (count() == 0) {
                    showMessage("请输入购买时长");
                } else if (!agree.isChecked()) {
                    showMessage("请同意《会员服务协议》");
                } else {
                    // The period is sent as "year" or "month", with count() parsed again from the
                    // text field.
                    mPresenter.buyVip(level.getId(), year ? "year" : "month", count(), payFor);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showVipList(ArrayList<Member> members) {
        typeAdapter.setNewData(members);
        levelAdapter.setNewData(members);
        // The first level is auto-selected only when none is chosen yet, so the reload after
        // payment keeps the user's current level object.
        if (level == null && !members.isEmpty()) {
            select(0);
        }
    }

    @Override
    public void showVipUsers(ArrayList<VipUser> users) {
        userAdapter.setNewData(users);
    }

    @Override
    public void showUserAccount(UserAccount account) {
        // An empty expiry shows the title alone; otherwise the expiry date is added in brackets.
        // getVip_expire must be non-null.
        current_type.setText(account.getVip_title() + (account.getVip_expire().isEmpty() ? "" : "（" + account.getVip_expire() + " 到期）"));
        balance.setText("余额支付（可用 ¥" + account.getBalance() + "）");
    }

    @Override
    public void showPayResult(PayResponse payResponse) {
        // The callback shows the success message and reloads the level list, members and account,
        // so the new membership and balance appear.
        BuyFragment.pay(_mActivity, this, payResponse, () -> {
            showMessage("开通成功");
            mPresenter.getVipInfo();
        });
    }
}
