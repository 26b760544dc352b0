/*
 * Runs one screen in two modes, chosen by the "type" argument: balance recharge or commission
 * withdrawal. In recharge mode, the preset grid and the other-amount field both set `money`
 * through setMoney, and the presenter sends the payment and reports back through showRechargeList,
 * showUserAccount and showPayResult. In withdraw mode, the screen calls UserModel directly to load
 * the commission, the bank cards, the money details and the withdrawal itself. onClick checks
 * `type` first, so each mode has its own click handling, and recharge mode passes the ids it does
 * not handle on to withdrawClick.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;

import com.obdedex.cloud.pro.newcloud.home.api.service.OwnerService;
import com.obdedex.cloud.pro.newcloud.home.api.service.UserService;
import com.obdedex.cloud.pro.newcloud.home.mvp.model.UserModel;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.DialogBankSelectAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.MoneyDetailsListRecyclerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.obdedex.cloud.pro.newcloud.app.bean.money.BalanceRechangeBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBuyComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BuyModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BuyPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.RechargeCardUseFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.adapter.RechangeAdapter;

import org.simple.eventbus.Subscriber;

import java.util.ArrayList;

/**
 * 我的余额 / 我的收入: balance recharge (amount presets, other amount, recharge card, pay method) or
 * commission withdrawal (to the balance or a bank card); every click goes to onClick.
 */
public class OwnerMoneyFragment extends MvpBackFragment<BuyPresenter> implements BuyContract.View {
    /** newInstance 的 type: 余额充值 / 收入提现 */
    public static final int RECHARGE = 0, WITHDRAW = 1;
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

    /**
     * Read once in initData; it decides which init routine runs and which click handler onClick
     * uses.
     */
    private int type;
    private RechangeAdapter rechangeAdapter;
    /** 充值金额(元)与所选的支付方式 */
    private String money = "";
    /**
     * Holds "alipay" or "wxpay"; onClick switches it, and setMoney reads it to label the pay
     * method.
     */
    private String payFor = "alipay";

    public static OwnerMoneyFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        OwnerMoneyFragment fragment = new OwnerMoneyFragment();
        fragment.setArguments(args);
        return fragment;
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
        return inflater.inflate(R.layout.fragment_owner_money, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Missing arguments mean recharge, and any value other than RECHARGE, including unknown
        // numbers, opens withdraw mode.
        type = getArguments() == null ? RECHARGE : getArguments().getInt("type", RECHARGE);
        if (type == RECHARGE) {
            initRecharge();
        } else {
            initWithdraw();
        }
    }

    /** 余额充值:档位或其他金额,支付宝或微信支付,也可用充值卡 */
    private void initRecharge() {
        setTitle("余额充值");
        funcation_name.setText("账户余额");
        banlance.setVisibility(View.VISIBLE);
        commission.setVisibility(View.GONE);
        balance_rb.setVisibility(View.GONE);
        // Alipay starts checked, which matches the initial payFor value.
        alpay_rb.setChecked(true);
        rechangeAdapter = new RechangeAdapter();
        recycle_view.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        recycle_view.setAdapter(rechangeAdapter);
        // Tapping a preset marks only that item as selected. It then empties the other-amount
        // field, and because the watcher ignores empty text, the new selection is not cleared.
        // With rechange "100" and give 20, the labels show 100 and "送20元"; with give 0, the bonus
        // text is empty.
        rechangeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < rechangeAdapter.getData().size(); i++) {
                rechangeAdapter.getItem(i).setSelect(i == position);
            }
            rechangeAdapter.notifyDataSetChanged();
            more_money.setText("");
            BalanceRechangeBean item = rechangeAdapter.getItem(position);
            setMoney(item.getRechange(), item.getGive() == 0 ? "" : "送" + item.getGive() + "元");
        });
        more_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing an amount clears the preset highlight and makes the typed text the
                // amount, with no bonus. Emptying the field leaves `money` as it was.
                if (s.length() > 0) {
                    clearPresets();
                    setMoney(s.toString().trim(), "");
                }
            }
        });
        // Sets "0" and "¥0" as the labels until a preset is tapped or an amount is typed.
        setMoney("", "");
        mPresenter.getRechargeInfo();
    }

    /** 收入提现: 到余额或银行卡 */
    private void initWithdraw() {
        setTitle("收入提现");
        funcation_name.setText("可提现收入");
        banlance.setVisibility(View.GONE);
        commission.setVisibility(View.VISIBLE);
        // Withdrawal goes to the balance by default; the bank-card row stays hidden until bank_rb
        // is checked.
        commission_rb.setChecked(true);
        bank_ll.setVisibility(View.GONE);
        pay_style.setVisibility(View.GONE);
        pay_number.setVisibility(View.GONE);
        pay.setText("提现");
        toolbar_right_text.setText("明细");
        toolbar_right_text.setVisibility(View.VISIBLE);
        loadCommission();
    }

    /**
     * Stays "0" until a commission reply with code 1 arrives; commission_get_money copies this
     * value into the amount box.
     */
    private String commissionLeft = "0";
    /**
     * Stays null until a card is picked in the dialog; a bank withdrawal is refused while it is
     * null.
     */
    private String bankId;
    /**
     * Created once and reused by every card dialog; loadCommission fills it.
     */
    private final DialogBankSelectAdapter bankAdapter = new DialogBankSelectAdapter();

    /**
     * Sends two independent requests whose replies can arrive in any order. If the commission
     * reply has a code other than 1, the header is left unchanged. If the bank reply does, the
     * card list becomes empty, so the card dialog reports that no card is bound.
     */
    private void loadCommission() {
        UserModel.request(_mActivity, UserService.class, (svc, p, t) -> svc.getCommission(p, t))
                .subscribe(bean -> {
                    if (bean.getCode() == 1) {
                        commissionLeft = bean.getData().get("commission");
                        head_money.setText(commissionLeft);
                        head_info.setText("余额 " + bean.getData().get("balance"));
                    }
                }, e -> showMessage("网络错误"));
        UserModel.request(_mActivity, OwnerService.class, (svc, p, t) -> svc.getBankList(p, t))
                .subscribe(bean -> bankAdapter.setNewData(bean.getCode() == 1 ? bean.getData() : new ArrayList<>()), e -> showMessage("网络错误"));
    }

    /** 提现模式的点击 */
    private void withdrawClick(View view) {
        switch (view.getId()) {
            case R.id.commission_get_money:
                money_number.setText(commissionLeft);
                break;
            case R.id.toolbar_right_text:
                // Each tap fetches the details again and shows them in a new dialog with a new
                // list.
                UserModel.request(_mActivity, UserService.class, (svc, p, t) -> svc.getMoneyDetails(p, t))
                        .subscribe(bean -> {
                            MoneyDetailsListRecyclerAdapter details = new MoneyDetailsListRecyclerAdapter();
                            details.setNewData(bean.getData());
                            RecyclerView rows = new RecyclerView(_mActivity);
                            rows.setLayoutManager(new LinearLayoutManager(_mActivity));
                            rows.setAdapter(details);
                            new AlertDialog.Builder(_mActivity).setTitle("余额与积分明细").setView(rows).show();
                        }, e -> showMessage("网络错误"));
                break;
            case R.id.commission_rb:
            case R.id.bank_rb:
                // Both radio ids land here, so the card row follows bank_rb whichever button was
                // tapped.
                bank_ll.setVisibility(bank_rb.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.commission_bank_ll:
                // The list is also empty before the bank-list reply arrives.
                if (bankAdapter.getItemCount() == 0) {
                    showMessage("请先绑定银行卡");
                    break;
                }
                RecyclerView list = new RecyclerView(_mActivity);
                list.setLayoutManager(new LinearLayoutManager(_mActivity));
                list.setAdapter(bankAdapter);
                AlertDialog dialog = new AlertDialog.Builder(_mActivity).setTitle("选择银行卡").setView(list).show();
                // The listener is set again each time the dialog opens, so it captures and
                // dismisses the dialog that is currently open.
                bankAdapter.setOnItemClickListener((a, v, position) -> {
                    bankAdapter.setSelectedItem(position);
                    bankId = bankAdapter.getItem(position).getId();
                    commission_bank_text.setText(bankAdapter.getItem(position).getCard_info());
                    dialog.dismiss();
                });
                break;
            case R.id.pay:
                // Checks come in this order: an empty amount, then a bank withdrawal with no card
                // picked. "to" is "bank" with the card id, or "balance" with an empty card_id.
                String amount = money_number.getText().toString().trim();
                if (amount.isEmpty()) {
                    showMessage("请输入提现金额");
                } else if (bank_rb.isChecked() && bankId == null) {
                    showMessage("请选择银行卡");
                } else {
                    UserModel.request(_mActivity, UserService.class, (svc, p, t) -> svc.withdraw(p, t),
                            "amount", amount, "to", bank_rb.isChecked() ? "bank" : "balance", "card_id", bank_rb.isChecked() ? bankId : "")
                            .subscribe(bean -> {
                                showMessage(bean.getCode() == 1 ? "提现成功" : bean.getMsg());
                                // After a successful withdrawal, the box is cleared and both the
                                // commission and the card list are fetched again.
                                if (bean.getCode() == 1) {
                                    money_number.setText("");
                                    loadCommission();
                                }
                            }, e -> showMessage("网络错误"));
                }
                break;
        }
    }

    /**
     * Used when the user types an amount, so no preset stays highlighted next to a typed amount.
     */
    private void clearPresets() {
        for (BalanceRechangeBean b : rechangeAdapter.getData()) {
            b.setSelect(false);
        }
        rechangeAdapter.notifyDataSetChanged();
    }

    /**
     * Updates every amount label at once. For money "50", bonus "送5元" and payFor "wxpay", it shows
     * 50, "¥50" and "微信支付". An empty amount shows "0" and "¥0".
     */
    private void setMoney(String money, String bonus) {
        this.money = money;
        add_money.setText(money.isEmpty() ? "0" : money);
        info.setText(bonus);
        pay_style.setText(payFor.equals("wxpay") ? "微信支付" : "支付宝支付");
        pay_number.setText("¥" + (money.isEmpty() ? "0" : money));
        payInfo.setText(bonus);
    }

    /**
     * Clicks on R.id.toolbar_right_text, R.id.commission_get_money, R.id.card_ll, R.id.alpay_rb,
     * R.id.wxpay_rb, R.id.balance_rb, R.id.commission_rb, R.id.bank_rb, R.id.pay, R.id.price_more,
     * R.id.more_money, R.id.agreement, R.id.commission_bank_ll (the checked-in binding sends them
     * here).
     */
    public void onClick(View view) {
        // In withdraw mode, every click goes straight to withdrawClick.
        if (type != RECHARGE) {
            withdrawClick(view);
            return;
        }
        switch (view.getId()) {
            case R.id.alpay_rb:
            case R.id.wxpay_rb:
                // Reads the bonus back from `info` so that changing the pay method keeps both the
                // amount and the bonus text.
                payFor = view.getId() == R.id.wxpay_rb ? "wxpay" : "alipay";
                setMoney(money, info.getText().toString());
                break;
            case R.id.price_more:
            case R.id.more_money:
                more_money.requestFocus();
                break;
            case R.id.card_ll:
                start(RechargeCardUseFragment.newInstance());
                break;
            case R.id.agreement:
                startActivity(new Intent(_mActivity, WebActivity.class).putExtra("title", "充值协议")
                        .putExtra("url", "http://training.example/pageOne/recharge_agreement.html"));
                break;
            case R.id.pay:
                // The agreement is checked before the amount, so with neither set only the
                // agreement message appears.
                if (!agree.isChecked()) {
                    showMessage("请同意《充值协议》");
                } else if (money.isEmpty()) {
                    showMessage("请选择或输入充值金额");
                } else {
                    mPresenter.recharge(money, payFor);
                }
                break;
            // In recharge mode, ids not handled here, such as commission_get_money or
            // commission_bank_ll, go to withdrawClick; its pay case is never reached from this
            // path.
            default:
                withdrawClick(view);
                break;
        }
    }

    @Override
    public void showRechargeList(ArrayList<BalanceRechangeBean> list) {
        rechangeAdapter.setNewData(list);
    }

    @Override
    public void showUserAccount(UserAccount account) {
        // In recharge mode the header shows the balance and the points.
        head_money.setText(account.getBalance());
        head_info.setText("积分 " + account.getPoints());
    }

    /** 充值卡充值后的余额 */
    @Subscriber(tag = "balanceChanged")
    public void onBalanceChanged(UserAccount account) {
        // Ignored in withdraw mode, where the header shows the commission instead.
        if (type == RECHARGE) {
            showUserAccount(account);
        }
    }

    @Override
    public void showPayResult(PayResponse payResponse) {
        // After the payment succeeds, the account is fetched again so the header shows the new
        // balance.
        BuyFragment.pay(_mActivity, this, payResponse, () -> {
            showMessage("支付成功");
            mPresenter.getUserAccount();
        });
    }
}
