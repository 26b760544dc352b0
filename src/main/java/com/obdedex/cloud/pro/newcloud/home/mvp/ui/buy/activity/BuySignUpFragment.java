/*
 * Runs the sign-up purchase screen: it loads the price and coupons through the presenter, shows a
 * mailing address from shared preferences, lets the user tick coupons and pick a payment method,
 * then places an order and hands the server's answer to the matching payment SDK. initData reads
 * the eid and eidPay arguments and fires both requests, whose answers arrive in showPrice and
 * showCoupon. The buy click validates in a fixed order, records the chosen method in orderedPay
 * and calls getBuyVip, whose reply arrives in showBuyVip. The login token is static and refreshed
 * on each onSupportVisible, so every instance shares it.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.pay.ali.AliPayUtils;
import com.google.gson.Gson;
import com.jess.arms.base.BaseBackFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.PayResponse;
import com.obdedex.cloud.pro.newcloud.app.bean.BuyVipAliBean;
import com.obdedex.cloud.pro.newcloud.app.bean.BuyVipBean;
import com.obdedex.cloud.pro.newcloud.app.bean.GetPriceBean;
import com.obdedex.cloud.pro.newcloud.app.bean.coupon.CouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.home.TrianTwoBean;
import com.obdedex.cloud.pro.newcloud.app.bean.owner.OwnerCouponBean;
import com.obdedex.cloud.pro.newcloud.app.bean.user.UserAccount;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.app.utils.WXPayUtils;
import com.obdedex.cloud.pro.newcloud.home.di.component.DaggerBuyComponent;
import com.obdedex.cloud.pro.newcloud.home.di.module.BuyModule;
import com.obdedex.cloud.pro.newcloud.home.mvp.contract.BuyContract;
import com.obdedex.cloud.pro.newcloud.home.mvp.presenter.BuyPresenter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.ReceivingGoodsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.VipCouponAdapter;

import java.util.ArrayList;
import java.util.List;

public class BuySignUpFragment extends BaseBackFragment<BuyPresenter> implements BuyContract.View {


    @BindView(R.id.moneyTitle)
    TextView moneyTitle;
    @BindView(R.id.moneyY)
    TextView moneyY;
    @BindView(R.id.moneyYParent)
    RelativeLayout moneyYParent;
    @BindView(R.id.moneyTop)
    TextView moneyTop;
    @BindView(R.id.moneyBottom)
    TextView moneyBottom;
    @BindView(R.id.wxpay)
    RadioButton wxpay;
    @BindView(R.id.alpay)
    RadioButton alpay;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;
    @BindView(R.id.buy)
    TextView buy;
    @BindView(R.id.agreement_content)
    TextView agreementContent;
    @BindView(R.id.agreement)
    CheckBox agreement;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_text)
    TextView toolbarRightText;
    @BindView(R.id.toolbar_back_image)
    ImageView toolbarBackImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.status_view)
    StatusView statusView;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.yesAddress)
    RelativeLayout yesAddress;
    @BindView(R.id.noAddress)
    RelativeLayout noAddress;
    @BindView(R.id.title_linear)
    LinearLayout titleLinear;
    @BindView(R.id.id_content)
    LinearLayout idContent;
    @BindView(R.id.recycle_view)
    RecyclerView recyclerView;

    /**
     * Item id sent to getPrice; initData replaces this default with the argument, which reads as 0
     * if the argument is absent.
     */
    private int eid=2;

    private VipCouponAdapter adapter;

    /**
     * Last price answer; it stays null until showPrice runs, and the buy check uses that to refuse
     * ordering before the price is known.
     */
    private GetPriceBean priceBean;

    /**
     * Identifier passed to getBuyVip when ordering; eid, by contrast, is used only to fetch the
     * price.
     */
    private String eidPay;

    private boolean isLogin=false;

    /**
     * 1 means Alipay, 2 WeChat: the method the next order is placed with.
     */
    private int pay_status=1;
    /**
     * The payment method of the order placed last: its answer is read for it, whatever the radio
     * shows by then.
     */
    private int orderedPay;

    private SharedPreferences sp;
    private SharedPreferences user_new;
    /**
     * Static, so every instance sees the token read by whichever instance was last made visible; a
     * null or empty value sends the buy click to login.
     */
    private static String oauth_token;
    private static String oauth_token_secret;
    private String vip_type;
    private String vip_expire;

    /**
     * Whether a mailing address is stored; it is read in initData and again each time the fragment
     * is unhidden, and buying requires it.
     */
    private boolean zhengshu_hasAddress;

    /**
     * Sum of the ticked coupon amounts, each truncated to whole yuan before adding; it is rebuilt
     * from zero on every adapter callback.
     */
    private int couponAllPrice=0;

    /**
     * Codes of the ticked coupons, sent with the order; they are cleared and refilled together
     * with couponAllPrice.
     */
    private ArrayList<String> couponCodes=new ArrayList<>();

    /**
     * 未使用的优惠券的集合
     */
    private List<OwnerCouponBean.DataBean> dataBeans=new ArrayList<>();

    /**
     * 实付价格（元，取整）
     */
    private int vip_year;

    private String url="http://training.example/pageOne/sa_jj.html";

    /**
     * The arguments go into the bundle rather than fields so they survive the fragment being
     * recreated; initData reads them back.
     */
    public static BuySignUpFragment newInstance(int eid,String eidPay) {
        Bundle args = new Bundle();
        args.putInt("eid", eid);
        args.putString("eidPay", eidPay);
        BuySignUpFragment fragment = new BuySignUpFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBuyComponent
                .builder()
                .appComponent(appComponent)
                .buyModule(new BuyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_sign_up, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        statusView.setBackgroundColor(ContextCompat.getColor(_mActivity, R.color.white));
        eid = getArguments().getInt("eid");
        eidPay=getArguments().getString("eidPay");
        setAndroidNativeLightStatusBar(_mActivity, true);
        setTitle("信息填写");
        // The address block uses the same preference keys that onHiddenChanged rereads; a missing
        // key shows as an empty string.
        sp = getActivity().getSharedPreferences("user_new",Context.MODE_PRIVATE);
        zhengshu_hasAddress = sp.getBoolean("zhengshu_hasAddress", false);
        if (zhengshu_hasAddress) {
            noAddress.setVisibility(View.GONE);
            yesAddress.setVisibility(View.VISIBLE);
            name.setText(sp.getString("zhengshu_name", ""));
            phone.setText(sp.getString("zhengshu_phone", ""));
            address.setText(sp.getString("zhengshu_address", ""));
        } else {
            noAddress.setVisibility(View.VISIBLE);
            yesAddress.setVisibility(View.GONE);
        }
        // Both requests start here; their answers come back through showPrice and showCoupon.
        mPresenter.getPrice(eid+"");
        mPresenter.getCoupon();
        // The adapter must exist before initClick, which registers the coupon callback on it.
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter= new VipCouponAdapter(_mActivity);
        recyclerView.setAdapter(adapter);

        initClick();


    }



    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs again each time the fragment is shown, so an address stored in preferences while it
        // was hidden is displayed and counted by the buy check.
        if (!hidden){
            sp = getActivity().getSharedPreferences("user_new",Context.MODE_PRIVATE);
            zhengshu_hasAddress = sp.getBoolean("zhengshu_hasAddress", false);
            if (zhengshu_hasAddress) {
                noAddress.setVisibility(View.GONE);
                yesAddress.setVisibility(View.VISIBLE);
                name.setText(sp.getString("zhengshu_name", ""));
                phone.setText(sp.getString("zhengshu_phone", ""));
                address.setText(sp.getString("zhengshu_address", ""));
            } else {
                noAddress.setVisibility(View.VISIBLE);
                yesAddress.setVisibility(View.GONE);
            }
        }
    }

    private void initClick() {

        // Both address states open the same receiving-goods screen as a sibling fragment.
        yesAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBrotherFragment(ReceivingGoodsFragment.newInstance());
            }
        });

        noAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startBrotherFragment(ReceivingGoodsFragment.newInstance());
            }
        });

        adapter.setCallBackCourse(new VipCouponAdapter.CallBackCourse() {
            @Override
            public void start(List<GetPriceBean.DataBean.CouponsBean> list) {
                // The total is rebuilt from the whole list each time, so unticking a coupon lowers
                // it; for example, ticks on 10.00 and 5.50 give 10 + 5 = 15.
                couponCodes.clear();
                couponAllPrice=0;
                for (int i=0;i<list.size();i++){
                    if (list.get(i).isCheck()){
                        couponCodes.add(list.get(i).getCode());
                        couponAllPrice=couponAllPrice+(int)Float.parseFloat(list.get(i).getAmount());
                    }
                }
                try {
                    // Truncated to whole yuan as in showPrice, so "199.50" gives 199. This local
                    // shadows the field used by the buy check.
                    int vip_year=(int)Float.parseFloat(priceBean.getData().getVip_year());
                    moneyBottom.setText("实付："+(vip_year-couponAllPrice)+"元");

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id leaves pay_status as it was, so it stays 1 until WeChat is chosen.
                switch (checkedId) {
                    case R.id.alpay:
                        pay_status = 1;//支付宝支付
                        break;
                    case R.id.wxpay:
                        pay_status = 2;//微信支付
                        break;
                }
            }
        });


    }

    @OnClick({R.id.buy,R.id.agreement_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //购买
            case R.id.buy:

                // Checks run in this order and only the first failure is reported: agreement,
                // address, price loaded, coupon limit, login.
                if (!agreement.isChecked()){
                    ArmsUtils.snackbarText("请同意《示例培训规则》");
                    return;
                }

                if (!zhengshu_hasAddress) {
                    ArmsUtils.snackbarText("请填写邮寄地址");
                    return;
                }

                if (priceBean == null) {
                    ArmsUtils.snackbarText("正在获取价格，请稍候");
                    return;
                }

                // Coupons equal to the price are refused too: a price of 100 with 100 in coupons
                // stops here.
                if (couponAllPrice>=vip_year){
                    ArmsUtils.snackbarText("优惠券超过最大优惠额度");
                    return;
                }

                //判断是否登陆
                if (TextUtils.isEmpty(oauth_token)) {
                    Intent intent=new Intent(getActivity(), LoginActivity.class);

                    launchActivity(intent);

                    return;
                }

                orderedPay = pay_status;
                if (pay_status == 1) {
                    mPresenter.getBuyVip(eidPay,"alipay",couponCodes);
                } else if (pay_status == 2) {
                    mPresenter.getBuyVip(eidPay,"wxpay",couponCodes);
                }
                break;
            case R.id.agreement_content:
                // Opens the agreement page in a web screen with an empty title.
                startActivity(new Intent(_mActivity,WebActivity.class)
                        .putExtra("title","")
                        .putExtra("url",url));
                break;
                default:
                    break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();

        // The token and VIP fields are refreshed each time the fragment becomes visible, so
        // returning from login lets the next buy click pass the login check.
        oauth_token = PreferenceUtil.getInstance(_mActivity).getString("oauth_token", null);
        user_new=_mActivity.getSharedPreferences("user_new",Context.MODE_PRIVATE);
        vip_type = user_new.getString("Vip_type","");
        vip_expire=user_new.getString("Vip_expire","");
        if (TextUtils.isEmpty(oauth_token)) {
            isLogin = false;
        } else {
            isLogin = true;
        }
    }

    @Override
    public void showPrice(GetPriceBean priceBean) {
        this.priceBean=priceBean;
        moneyTitle.setText(priceBean.getData().getProName());
        // Truncation means "199.90" gives 199; this value is the limit for the coupon check.
        vip_year=(int)Float.parseFloat(priceBean.getData().getVip_year());
        // With an empty price the original-price row keeps its layout visibility; if the price
        // equals vip_year the row is hidden, otherwise it is shown, so a price of 299 against 199
        // shows the original 299.
        if (!TextUtils.isEmpty(priceBean.getData().getPrice())){
            int vip_price=(int)Float.parseFloat(priceBean.getData().getPrice());
            if (vip_year==vip_price){
                moneyYParent.setVisibility(View.GONE);
            }else {
                moneyYParent.setVisibility(View.VISIBLE);
                moneyY.setText("原价：" + vip_price + "元");
            }
        }
        // Both labels show the raw string with decimals, unlike the coupon callback, which shows
        // the truncated figure minus coupons.
        moneyTop.setText(priceBean.getData().getVip_year()+"元");
        moneyBottom.setText("实付："+priceBean.getData().getVip_year()+"元");
        // An empty coupon list leaves the adapter's data untouched.
        if (priceBean.getData().getCoupons().size()>0){
            adapter.setNewData(priceBean.getData().getCoupons());
        }

    }


    @Override
    public void showBuyVip(PayResponse payResponse) {
        // The reply is turned back into JSON and read as the bean for the method in orderedPay,
        // because the Alipay and WeChat replies differ in shape; while orderedPay is still 0,
        // nothing happens.
        Gson gson = new Gson();
        String json = gson.toJson(payResponse);
        if (orderedPay == 1) {
            BuyVipAliBean buyVipAliBean = gson.fromJson(json, BuyVipAliBean.class);
            toPayFromAliPayFromService(buyVipAliBean.getData().getAlipay().getBasic());
        } else if (orderedPay == 2) {
            BuyVipBean buyVipBean = gson.fromJson(json, BuyVipBean.class);
            BuyVipBean.DataBean dataBean = buyVipBean.getData();
            new WXPayUtils.WXPayBuilder()
                    .setAppId(dataBean.getWxpay().getBasic().getAppid())
                    .setPartnerId(dataBean.getWxpay().getBasic().getPartnerid())
                    .setPrepayId(dataBean.getWxpay().getBasic().getPrepayid())
                    .setPackageValue(dataBean.getWxpay().getBasic().getPackages())
                    .setNonceStr(dataBean.getWxpay().getBasic().getNoncestr())
                    .setTimeStamp(dataBean.getWxpay().getBasic().getTimestamp()+"")
                    .setSign(dataBean.getWxpay().getBasic().getSign())
                    .build()
                    .toWXPayNotSign(_mActivity, "YOUR_WECHAT_APP_ID");
            // The WeChat branch leaves this screen as soon as payment starts, whereas the Alipay
            // branch leaves only from its success callback.
            getFragmentManager().popBackStack();
        }
    }


    /**
     * APP服务器支付宝支付
     */
    private void toPayFromAliPayFromService(String orderInfo) {
        // On success the listener shows a message, opens the login screen with a vip flag and then
        // leaves this screen; on cancel it only shows a message.
        AliPayUtils mAliPayUtils = new AliPayUtils(_mActivity);
        mAliPayUtils.requestPayFromServiceSide(orderInfo);
        mAliPayUtils.setPayListener(new AliPayUtils.OnAlipayListener() {
            @Override
            public void onSuccess() {
                super.onSuccess();
                showMessage("支付成功");
                startActivity(new Intent(_mActivity,LoginActivity.class)
                        .putExtra("vip","1"));
                getFragmentManager().popBackStack();
            }

            @Override
            public void onCancel() {
                super.onCancel();
                showMessage("取消支付");
            }
        });
    }


    /**
     * 优惠券
     * @param bean
     */
    @Override
    public void showCoupon(OwnerCouponBean bean) {
        // Keeps only coupons whose use flag, in string form, is "0", and adds them to dataBeans
        // without clearing it first.
        List<OwnerCouponBean.DataBean> dataBeanList=bean.getData();
        if (dataBeanList.size()>0){
            for (int i=0;i<dataBeanList.size();i++){
                if ((dataBeanList.get(i).getIs_use()+"").equals("0")){
                        dataBeans.add(dataBeanList.get(i));
                }
            }
        }
    }


    /**
     * Contract callbacks that this screen does not use are left empty.
     */
    @Override
        public void setData(Object data) {

        }


        /**
         * 支付成功
         *
         * @param payResponse
         */
        @Override
        public void showPayResult(PayResponse payResponse) {

        }


        /**
         * 显示优惠券弹窗
         *
         * @param payTypes
         */
        @Override
        public void showPayView(ArrayList<String> payTypes) {

        }

        /**
         * 优惠券
         *
         * @param list
         */
        @Override
        public void showCoupon(ArrayList<CouponBean> list) {

        }


        /**
         * 显示用户余额
         *
         * @param userAccount
         */
        @Override
        public void showUserAccount(UserAccount userAccount) {

        }


        @Override
        public void showLoading() {

        }

        @Override
        public void hideLoading() {

        }

        /**
         * Messages, including the payment results from the Alipay listener, go to a snackbar.
         */
        @Override
        public void showMessage(String message) {
            ArmsUtils.snackbarText(message);
        }

        @Override
        public void launchActivity(Intent intent) {
            startActivity(intent);
        }

        @Override
        public void killMyself() {

        }

    /**
     * Train-list results have no use on this screen.
     */
    @Override
    public void getTrainList(TrianTwoBean trianTwoBean) {

    }
}
