/*
 * Recharges the account balance with a card number. Buy passes the trimmed number to the
 * presenter's useRechargeCard, and an empty entry stops at a message. The presenter answers
 * through showRecharged, which reports the new balance, broadcasts the account on the event bus
 * and pops this fragment off the stack.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBuyComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BuyModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.CourseCardPresenter;

import org.simple.eventbus.EventBus;

/**
 * 充值卡充值: type a recharge card number and recharge the balance with it.
 */
public class RechargeCardUseFragment extends MvpBackFragment<CourseCardPresenter> implements BuyContract.CourseCardView {
    EditText card_recharge_input;
    TextView card_recharge_commit;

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
        return inflater.inflate(R.layout.fragment_recharge_card_use, container, false);
    }

    public static RechargeCardUseFragment newInstance() {
        return new RechargeCardUseFragment();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("充值卡充值");
    }

    /**
     * Clicks on R.id.card_recharge_commit (the checked-in binding sends them here).
     */
    public void Buy(View view) {
        // Trimming first means an entry of only spaces counts as empty and is never sent.
        String number = card_recharge_input.getText().toString().trim();
        if (number.isEmpty()) {
            showMessage("请输入充值卡号");
        } else {
            // A success comes back through showRecharged; nothing else on this page changes
            // meanwhile.
            mPresenter.useRechargeCard(number);
        }
    }

    /** 充入余额后提示,并让余额页(在栈中)刷新 */
    @Override
    public void showRecharged(UserAccount account) {
        showMessage("充值成功，当前余额 ¥" + account.getBalance());
        // Posted with the tag "balanceChanged", so only subscribers registered under that tag
        // receive the UserAccount.
        EventBus.getDefault().post(account, "balanceChanged");
        // Leaves the page after a success, so the same card is not submitted twice from here.
        pop();
    }
}
