/*
 * Exercises BuySignUpFragment for a training sign-up against the in-process test backend. The
 * shared setup creates a user with a 20.00 coupon, seeds the zhengshu_* address preferences, opens
 * the page and waits for its title. The tests cover the price and coupon arithmetic, the agreement
 * gate with an unpaid Alipay order, the paid branch under PaidAlipay, and the agreement link.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.example.pay.ali.AliPayUtils;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuySignUpFragmentTest {
    private JsonObject me;
    private BuySignUpFragment page;

    @Before
    public void open() {
        me = ShopHarness.user(0, 0);
        ShopHarness.coupon(me, "T-SIGNUP", "20.00", "100");
        // Written before the page opens; the first test checks the shown name and address block
        // against these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_new", Context.MODE_PRIVATE).edit()
                .putBoolean("zhengshu_hasAddress", true).putString("zhengshu_name", "王小明")
                .putString("zhengshu_phone", "13800000000").putString("zhengshu_address", "城东路 1 号").apply();
        page = AppHarness.open(BuySignUpFragment.newInstance(1, "1"));
        // waitFor keeps running the main looper until the backend's answer has filled the title.
        waitFor("the price", () -> page.moneyTitle.getText().toString().equals("食品安全管理师培训报名"));
    }

    /** Price, the mailing address from the zhengshu_* preferences, a ticked coupon and the amount due. */
    @Test
    public void priceAddressAndCouponGiveTheAmountDue() {
        assertEquals("199.00元", page.moneyTop.getText().toString());
        assertEquals("原价：299元", page.moneyY.getText().toString());
        assertEquals(View.VISIBLE, page.yesAddress.getVisibility());
        assertEquals("王小明", page.name.getText().toString());
        waitFor("the coupon", () -> page.recyclerView.getAdapter().getItemCount() == 1);
        // Clicked straight away, because a later looper run may lay the list out again and recycle
        // the row.
        AppHarness.row(page.recyclerView, 0).performClick();
        // 199 less the 20.00 coupon gives 179.
        assertEquals("实付：179元", page.moneyBottom.getText().toString());
    }

    /** The agreement check, then an Alipay order: the stand-in answers unpaid. */
    @Test
    public void payTheFeeByAlipay() {
        waitFor("the coupon", () -> page.recyclerView.getAdapter().getItemCount() == 1);
        AppHarness.row(page.recyclerView, 0).performClick();
        AppHarness.tap(page.buy);
        waitFor("the agreement check", () -> "请同意《示例培训规则》".equals(ShadowToast.getTextOfLatestToast()));

        page.agreement.setChecked(true);
        AppHarness.tap(page.buy);
        // The Alipay answer here is not a payment, so the page shows a cancel toast. The order
        // stays at status 0 with the coupon-reduced 179.00.
        waitFor("the cancelled payment", () -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = ShopHarness.rows("mall_orders", me).get(0).getAsJsonObject();
        assertEquals("179.00", order.get("amount").getAsString());
        assertEquals(0, order.get("status").getAsInt());
    }

    /** The same order, paid (an answer only this test's shadow of the Alipay stand-in gives): the page closes, then login with vip "1". */
    @Test
    @Config(shadows = PaidAlipay.class)
    public void paidFeeGoesOnToLogin() {
        page.agreement.setChecked(true);
        // Captured before the tap, because the page is removed on success and would then no longer
        // return its activity.
        Activity main = page.getActivity();
        AppHarness.tap(page.buy);
        waitFor("the paid branch", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()) && !page.isAdded());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("vip"));
    }

    /** The agreement link opens WebActivity. */
    @Test
    public void agreementOpensTheWebPage() {
        AppHarness.tap(page.agreementContent);
        // Robolectric records the started activity instead of launching it, so its intent can be
        // inspected.
        Intent next = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://training.example/pageOne/sa_jj.html", next.getStringExtra("url"));
    }

    @Implements(AliPayUtils.class)
    public static class PaidAlipay {
        private AliPayUtils.OnAlipayListener listener;

        @Implementation
        protected void setPayListener(AliPayUtils.OnAlipayListener listener) {
            // Must run before requestPayFromServiceSide, which calls the stored listener.
            this.listener = listener;
        }

        @Implementation
        protected void requestPayFromServiceSide(String orderInfo) {
            // Posted rather than called, so success arrives on the main looper after the request
            // returns, as an asynchronous answer would. waitFor's looper runs deliver it.
            new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess());
        }
    }
}
