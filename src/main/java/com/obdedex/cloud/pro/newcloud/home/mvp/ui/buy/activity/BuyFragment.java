/*
 * Order confirmation page for one course or album. It shows the item from its arguments, lets the
 * user pick a coupon, a learning card and a payment method, and submits the order through
 * BuyPresenter. The chosen coupon, card number and value, and method are kept in fields, and
 * showDue recomputes the discount and the amount due from them after each change. Once the
 * presenter answers the order, pay either completes at once or hands the order to the Alipay or
 * WeChat Pay helper, and success pops the page. pay, money and yuan are static and use no fragment
 * state.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.pay.ali.AliPayUtils;
import com.google.gson.Gson;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.BuyVipAliBean;
import com.obdedex.cloud.pro.newcloud.app.bean.BuyVipBean;
import com.obdedex.cloud.pro.newcloud.app.bean.coupon.CouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.WXPayUtils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBuyComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BuyModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BuyPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;

import java.util.ArrayList;
import java.util.Map;

/**
 * 购买: buy an item: coupon, learning card, pay method (balance, commission, alipay, wxpay, bank),
 * agreement and buy; every click goes to Buy.
 */
public class BuyFragment extends MvpBackFragment<BuyPresenter> implements BuyContract.View {
    static final String AGREEMENT_URL = "http://training.example/pageOne/buy_agreement.html";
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

    /**
     * Payment method key sent with the order; it starts as "balance" to match the radio button
     * checked in initData.
     */
    private String payFor = "balance";
    /**
     * Coupons supplied by the presenter through showCoupon; the list stays empty until then, and
     * while it is empty the coupon row only shows a no-coupon message.
     */
    private ArrayList<CouponBean> coupons = new ArrayList<>();
    /**
     * null means no coupon is applied.
     */
    private CouponBean couponUsed;
    /**
     * Learning card number from the card page; the empty string means no card and is what payOrder
     * receives in that case.
     */
    private String card = "";
    /**
     * Face value of that card in yuan, 0 when there is none; showDue adds it to the coupon amount.
     */
    private double cardValue;

    /** type: "course" 或 "album"; price: 价格(元) */
    public static BuyFragment newInstance(String type, String id, String title, String cover, String price) {
        // All five values are stored as strings; price stays text and is parsed with money
        // wherever a number is needed.
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        args.putString("title", title);
        args.putString("cover", cover);
        args.putString("price", price);
        BuyFragment fragment = new BuyFragment();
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
        return inflater.inflate(R.layout.fragment_buy, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("确认订单");
        course_name.setText(arg("title"));
        price.setText("¥" + arg("price"));
        GlideLoaderUtil.LoadImage(_mActivity, arg("cover"), cover);
        balance.setChecked(true);
        // Drawn once before any coupon or card is known, so the amount due starts equal to the
        // listed price.
        showDue();
        mPresenter.getBuyInfo(arg("type"), arg("price"));
    }

    private String arg(String key) {
        // A missing key yields the empty string, which money turns into 0.
        return getArguments().getString(key, "");
    }

    /**
     * Parses a yuan amount and returns 0 for text that is not a number or for null, since both
     * throw subclasses of RuntimeException. Example: "12.5" gives 12.5 and "abc" gives 0.
     */
    public static double money(String text) {
        try {
            return Double.parseDouble(text);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static String yuan(double v) {
        // Always two decimals: 3 gives "3.00" and 12.5 gives "12.50".
        return String.format("%.2f", v);
    }

    /** 优惠(优惠券 + 学习卡)与应付 */
    private void showDue() {
        // Example: price "100", a coupon of "20" and a card worth 30 give off 50, so the page
        // shows "-¥50.00" and "¥50.00"; if off were 120, Math.max clamps the amount due to "¥0.00"
        // instead of a negative value.
        double off = (couponUsed == null ? 0 : money(couponUsed.getAmount())) + cardValue;
        // The discount row is hidden when neither the coupon nor the card takes anything off.
        discount_ll.setVisibility(off > 0 ? View.VISIBLE : View.GONE);
        discount.setText("-¥" + yuan(off));
        String due = "¥" + yuan(Math.max(0, money(arg("price")) - off));
        pay_price.setText(due);
        pay_money.setText(due);
    }

    /**
     * Clicks on R.id.buy, R.id.balance_rb, R.id.commission_rb, R.id.alpay_rb, R.id.wxpay_rb,
     * R.id.bank_rb, R.id.card_ll, R.id.agreement, R.id.number_card_ll, R.id.coupon (the checked-in
     * binding sends them here).
     */
    public void Buy(View view) {
        // The five radio cases only record the method; nothing is sent until the buy button is
        // pressed.
        switch (view.getId()) {
            case R.id.balance_rb:
                payFor = "balance";
                break;
            case R.id.commission_rb:
                payFor = "commission";
                break;
            case R.id.alpay_rb:
                payFor = "alipay";
                break;
            case R.id.wxpay_rb:
                payFor = "wxpay";
                break;
            case R.id.bank_rb:
                payFor = "bank";
                break;
            case R.id.coupon:
                if (coupons.isEmpty()) {
                    showMessage("暂无可用优惠券");
                    return;
                }
                // Slot 0 is the "no coupon" choice, so the coupon entries are shifted by one: with
                // two coupons the dialog has three items, and tapping item 2 picks coupons.get(1).
                String[] names = new String[coupons.size() + 1];
                names[0] = "不使用优惠券";
                for (int i = 0; i < coupons.size(); i++) {
                    names[i + 1] = coupons.get(i).getCpuponName() + "  -¥" + coupons.get(i).getAmount();
                }
                new AlertDialog.Builder(_mActivity).setTitle("选择优惠券").setItems(names, (d, which) -> {
                    couponUsed = which == 0 ? null : coupons.get(which - 1);
                    // Clearing the choice puts the available-count text back.
                    number_coupon_txt.setText(couponUsed == null ? coupons.size() + "张可用" : couponUsed.getCpuponName());
                    showDue();
                }).show();
                break;
            case R.id.card_ll:
            case R.id.number_card_ll:
                // Request code 1 is the value onActivityResult checks to read the card back.
                startActivityForResult(new Intent(_mActivity, EntityCardUseActivity.class), 1);
                break;
            case R.id.agreement:
                startActivity(new Intent(_mActivity, WebActivity.class).putExtra("title", "购买协议").putExtra("url", AGREEMENT_URL));
                break;
            case R.id.buy:
                // The agreement box must be ticked before any order is placed.
                if (!agree.isChecked()) {
                    showMessage("请同意《购买协议》");
                    return;
                }
                // The listed price is sent, not the discounted amount due; the coupon code (empty
                // when none) and the card number are sent alongside it.
                mPresenter.payOrder(arg("type"), arg("id"), arg("title"), arg("price"), payFor,
                        couponUsed == null ? "" : couponUsed.getCode(), card);
                break;
            default:
                break;
        }
    }

    /** 学习卡页交回的卡号与面值 */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers from the card page with RESULT_OK and non-null data are used; a missing
        // "amount" extra becomes 0 through money.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            card = data.getStringExtra("card");
            cardValue = money(data.getStringExtra("amount"));
            number_card_bt.setText(card + "  -¥" + yuan(cardValue));
            showDue();
        }
    }

    /**
     * 下单应答:已在服务器付清(余额、积分、零元)时当场 paid;否则把订单交给支付宝或微信(替身,答未付),
     * 付了 paid, 取消时 view 显示"取消支付".
     */
    public static void pay(Activity activity, IView view, PayResponse response, Runnable paid) {
        // One listener serves both paths: the Alipay and WeChat helpers call it back, and the
        // direct case calls onSuccess itself.
        AliPayUtils.OnAlipayListener listener = new AliPayUtils.OnAlipayListener() {
            @Override
            public void onSuccess() {
                paid.run();
            }

            @Override
            public void onCancel() {
                view.showMessage("取消支付");
            }
        };
        // When toPay returns true nothing is left to pay outside the app, so paid runs at once on
        // the calling thread.
        if (toPay(activity, response, listener)) {
            listener.onSuccess();
        }
    }

    private static boolean toPay(Activity activity, PayResponse response, AliPayUtils.OnAlipayListener listener) {
        // The reply data must be a map; it is checked only for an "alipay" or "wxpay" key, and
        // Alipay wins when both are present.
        Map<?, ?> data = (Map<?, ?>) response.getData();
        Gson gson = new Gson();
        // The whole reply is turned back into JSON and read again as the typed Alipay or WeChat
        // bean, so the nested payment fields can be reached without walking the untyped map.
        String json = gson.toJson(response);
        if (data.containsKey("alipay")) {
            AliPayUtils ali = new AliPayUtils(activity);
            ali.requestPayFromServiceSide(gson.fromJson(json, BuyVipAliBean.class).getData().getAlipay().getBasic());
            ali.setPayListener(listener);
        } else if (data.containsKey("wxpay")) {
            BuyVipBean.DataBean.WxpayBean.BasicBean b = gson.fromJson(json, BuyVipBean.class).getData().getWxpay().getBasic();
            // The prepay fields go into the WeChat Pay request unchanged, except the timestamp,
            // which becomes text through + "".
            new WXPayUtils.WXPayBuilder().setAppId(b.getAppid()).setPartnerId(b.getPartnerid()).setPrepayId(b.getPrepayid())
                    .setPackageValue(b.getPackages()).setNonceStr(b.getNoncestr()).setTimeStamp(b.getTimestamp() + "")
                    .setSign(b.getSign()).build().setPayListener(listener).toWXPayNotSign(activity, b.getAppid());
        } else {
            return true;
        }
        // Returning false tells pay that any success will arrive later through the listener.
        return false;
    }

    @Override
    public void showPayResult(PayResponse payResponse) {
        // On payment success the page shows a message and pops itself.
        pay(_mActivity, this, payResponse, () -> {
            showMessage("支付成功");
            pop();
        });
    }

    @Override
    public void showPayView(ArrayList<String> payTypes) {
        // Each method's radio button is shown only when its key is in payTypes; hiding a button
        // does not change payFor.
        balance.setVisibility(payTypes.contains("balance") ? View.VISIBLE : View.GONE);
        commission_rb.setVisibility(payTypes.contains("commission") ? View.VISIBLE : View.GONE);
        alpay_rb.setVisibility(payTypes.contains("alipay") ? View.VISIBLE : View.GONE);
        wxpay_rb.setVisibility(payTypes.contains("wxpay") ? View.VISIBLE : View.GONE);
        bank_rb.setVisibility(payTypes.contains("bank") ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUserAccount(UserAccount userAccount) {
        balance.setText("余额支付（可用 ¥" + userAccount.getBalance() + "）");
    }

    @Override
    public void showCoupon(ArrayList<CouponBean> couponBeans) {
        // The list is replaced, not merged, and the count text shows its size until a coupon is
        // picked.
        coupons = couponBeans;
        number_coupon_txt.setText(couponBeans.size() + "张可用");
    }
}
