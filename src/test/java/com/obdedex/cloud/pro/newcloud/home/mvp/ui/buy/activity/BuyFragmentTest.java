/*
 * Drives BuyFragment for album 6 at 129.00 through a coupon choice, the agreement gate, a refusal
 * on a short balance, a balance set through AppHarness.paid and a successful payment. It then
 * checks the user's money and owned rows on the backend.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.app.AlertDialog;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BuyFragmentTest {
    /** An album bought with a coupon and the balance: refused while the balance is short; then the backend takes the album's own price and the album is owned. */
    @Test
    public void buyAnAlbumWithACouponFromTheBalance() {
        JsonObject me = ShopHarness.user(100, 0);
        ShopHarness.coupon(me, "T-ALBUM", "10.00", "50");
        BuyFragment page = AppHarness.open(BuyFragment.newInstance("album", "6", "消防安全管理套餐", "", "129.00"));
        waitFor("coupons and balance", () -> text(page, R.id.number_coupon_txt).equals("1张可用")
                && text(page, R.id.balance_rb).contains("100.00"));

        AppHarness.tap(page.getView().findViewById(R.id.coupon));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Picks the dialog's second item. The two checks below show that it applied the 10.00
        // coupon: 129.00 − 10.00 = 119.00.
        shadowOf(dialog).clickOnItem(1);
        assertEquals("-¥10.00", text(page, R.id.discount));
        assertEquals("¥119.00", text(page, R.id.pay_money));

        AppHarness.tap(page.getView().findViewById(R.id.buy));
        waitFor("the agreement check", () -> "请同意《购买协议》".equals(ShadowToast.getTextOfLatestToast()));

        // Ticking the box directly means the next tap passes the agreement gate and reaches the
        // balance check.
        page.agree.setChecked(true);
        AppHarness.tap(page.getView().findViewById(R.id.buy));
        waitFor("the refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // paid records the old balance, and the next test's first server() call puts it back.
        AppHarness.paid(me, "balance", "200");
        AppHarness.tap(page.getView().findViewById(R.id.buy));
        // The page leaving its activity shows that the success path closed it.
        waitFor("the payment", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()) && !page.isAdded());
        // 81.0 is the balance of 200 less the 119.00 due.
        assertEquals(81.0, ShopHarness.money(me), 0.001);
        // The owned row carries the id passed to newInstance.
        assertTrue(ShopHarness.rows("mall_owned", me).toString().contains("\"id\":\"6\""));
    }
}
