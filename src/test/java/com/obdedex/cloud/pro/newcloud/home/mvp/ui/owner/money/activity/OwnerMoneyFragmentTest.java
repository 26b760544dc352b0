/*
 * Checks the recharge mode of OwnerMoneyFragment for a user with zero balance. Four preset amounts
 * load, and paying with nothing chosen is refused. A preset fills the amount and its bonus text,
 * then a typed amount overrides it. Paying by WeChat creates one mall order of 66.00 with status
 * 0, and the balance stays at zero.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.activity;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.ShopHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OwnerMoneyFragmentTest {
    /** A preset or my own amount, paid by WeChat: the order is made, the stand-in answers unpaid, the balance stays. */
    @Test
    public void topUpByWeChatStaysUnpaid() {
        // The returned user row is what the order lookup and the balance check at the end are
        // keyed on.
        JsonObject me = ShopHarness.user(0, 0);
        OwnerMoneyFragment page = AppHarness.open(OwnerMoneyFragment.newInstance(OwnerMoneyFragment.RECHARGE));
        waitFor("the presets", () -> page.recycle_view.getAdapter().getItemCount() == 4 && "0.00".equals(page.head_money.getText().toString()));

        page.agree.setChecked(true);
        AppHarness.tap(page.pay);
        // With the agreement ticked and no amount chosen yet, the refusal must name the missing
        // amount.
        waitFor("the amount check", () -> "请选择或输入充值金额".equals(ShadowToast.getTextOfLatestToast()));

        AppHarness.row(page.recycle_view, 1).performClick();
        assertEquals("100", page.add_money.getText().toString());
        assertEquals("送5元", page.info.getText().toString());
        // Typing 66 replaces the preset 100 in the amount shown, and this typed value is what the
        // order is charged, as its 66.00 amount proves.
        page.more_money.setText("66");
        assertEquals("66", page.add_money.getText().toString());

        AppHarness.tap(page.wxpay_rb);
        AppHarness.tap(page.pay);
        waitFor("the unpaid answer", () -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // The user's first mall order is the one just created. pay_for records the chosen method,
        // and status 0 marks it not completed.
        JsonObject order = ShopHarness.rows("mall_orders", me).get(0).getAsJsonObject();
        assertEquals("66.00", order.get("amount").getAsString());
        assertEquals("wxpay", order.get("pay_for").getAsString());
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(0.0, ShopHarness.money(me), 0.001);
    }
}
