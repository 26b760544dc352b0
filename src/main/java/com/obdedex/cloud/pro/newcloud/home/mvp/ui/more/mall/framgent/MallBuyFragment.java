/*
 * Runs the checkout for a mall item bought in a given quantity. newInstance packs the item as JSON
 * plus the quantity into the arguments. initData unpacks them, fills the item views, shows the
 * amounts due and asks the presenter for the account so the credit balance can be shown. An
 * address arrives by an event-bus message tagged pickAddress, the radio buttons change the pay
 * method, and the buy click checks the address and the agreement before calling buyGoods. The
 * payment response goes to BuyFragment.pay, whose callback reports the result and closes this
 * page.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.MvpBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.mall.Mall;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.GetAddressBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.app.utils.GlideLoaderUtil;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerMallComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.MallModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.MallContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.MallDetailsPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.user.fragment.ReceiveGoodsListFragment;

import org.simple.eventbus.Subscriber;

/**
 * 商品结算: checkout of a mall item: delivery address, agreement, pay method (alipay / wxpay / credit) and buy.
 */
public class MallBuyFragment extends MvpBackFragment<MallDetailsPresenter> implements MallContract.View {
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

    /**
     * Rebuilt from JSON in initData, so it is a separate object from the one passed to
     * newInstance.
     */
    private Mall goods;
    /**
     * Defaults to 1 when the argument is absent, and multiplies both the price and the credit in
     * every amount shown.
     */
    private int num;
    /**
     * One of "alipay", "wxpay" or "credit". It is sent to buyGoods and decides what showDue and
     * the success message show.
     */
    private String payFor = "alipay";
    /**
     * Empty until an address is picked, and the buy click refuses to order while it stays empty.
     */
    private String addressId = "";

    public static MallBuyFragment newInstance(Mall goods, int num) {
        Bundle args = new Bundle();
        // The item travels in the Bundle as a Gson JSON string and is parsed back into a Mall in
        // initData.
        args.putString("goods", new Gson().toJson(goods));
        args.putInt("num", num);
        MallBuyFragment fragment = new MallBuyFragment();
        fragment.setArguments(args);
        return fragment;
    }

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
        return inflater.inflate(R.layout.fragment_mall_buy, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("确认订单");
        goods = new Gson().fromJson(getArguments().getString("goods"), Mall.class);
        num = getArguments().getInt("num", 1);
        GlideLoaderUtil.LoadImage(_mActivity, goods.getCover(), mallCover);
        mallName.setText(goods.getTitle());
        mallInfo.setText(goods.getInfo() + "  ×" + num);
        // The checked button has to match the default payFor here, because setChecked does not go
        // through onViewClicked.
        alpay_rb.setChecked(true);
        showDue();
        mPresenter.getAccount();
    }

    /** 应付:积分支付为积分数,否则为 价格 × 数量 + 运费 */
    private void showDue() {
        // Example: price 12.5 and num 2 give goods money of 25, and a fare of 6 makes the cash due
        // 31. For credit the fare is left out: a credit of 100 shows 200 积分.
        double money = BuyFragment.money(goods.getPrice()) * num;
        price.setText("¥" + BuyFragment.yuan(money) + "（运费 ¥" + BuyFragment.yuan(BuyFragment.money(goods.getFare())) + "）");
        payPrice.setText(payFor.equals("credit") ? goods.getCredit() * num + " 积分"
                : "¥" + BuyFragment.yuan(money + BuyFragment.money(goods.getFare())));
    }

    @Override
    public void showAccount(UserAccount account) {
        // The credit needed is credit × num, for example 100 × 2 = 200, shown beside the account's
        // current points.
        mallReminder.setText("积分支付需 " + goods.getCredit() * num + " 积分，免运费；当前积分 " + account.getPoints());
    }

    /** 收货地址页选中的地址 */
    @Subscriber(tag = "pickAddress")
    public void onAddressPicked(GetAddressBean.DataBean address) {
        // Only the id goes with the order; the name, phone and location are for display.
        addressId = address.getId();
        tvAddress.setText(address.getName() + "  " + address.getPhone() + "\n" + address.getLocation() + " " + address.getAddress());
    }

    /**
     * Clicks on R.id.tv_address, R.id.agreement, R.id.buy, R.id.alpay_rb, R.id.wxpay_rb,
     * R.id.creditpay_rb (the checked-in binding sends them here).
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                start(new ReceiveGoodsListFragment());
                break;
            case R.id.agreement:
                startActivity(new Intent(_mActivity, WebActivity.class).putExtra("title", "购买协议").putExtra("url", "http://training.example/pageOne/buy_agreement.html"));
                break;
            case R.id.alpay_rb:
            case R.id.wxpay_rb:
            case R.id.creditpay_rb:
                // Maps the clicked button to a payFor string, with any button other than credit or
                // wx falling back to alipay, then redraws the amount due.
                payFor = view.getId() == R.id.creditpay_rb ? "credit" : view.getId() == R.id.wxpay_rb ? "wxpay" : "alipay";
                showDue();
                break;
            case R.id.buy:
                // The checks run in order, so a user missing both the address and the agreement
                // sees only the address message.
                if (addressId.isEmpty()) {
                    showMessage("请选择收货地址");
                } else if (!agree.isChecked()) {
                    showMessage("请同意《购买协议》");
                } else {
                    mPresenter.buyGoods(goods.getId(), num, addressId, payFor);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showPayResult(PayResponse response) {
        // BuyFragment.pay gets this fragment and the response. The callback chooses its message
        // from payFor as it stands when the callback runs, then pops this page.
        BuyFragment.pay(_mActivity, this, response, () -> {
            showMessage(payFor.equals("credit") ? "兑换成功" : "支付成功");
            pop();
        });
    }
}
