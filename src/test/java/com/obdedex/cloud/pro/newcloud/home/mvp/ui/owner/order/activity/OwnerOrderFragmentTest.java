/*
 * Seeds three mall orders for a fresh user, two goods and one sign-up, and checks that
 * OwnerOrderFragment sorts them into status tabs per category. The adapters and pages arrays are
 * indexed by tab. The counts show tab 0 holding every order of the category, tab 1 those with
 * status 0 and tab 2 those with status 1. Tapping the title switches the category to sign-up
 * orders.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.order.activity;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.paid;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OwnerOrderFragmentTest {
    /**
     * Every field goes in as a string. points is added afterwards as a number and only when given,
     * so orders without points lack the field.
     */
    private static void order(String uid, String kind, String title, String amount, int status, Integer points) {
        JsonObject o = paid("mall_orders", "uid", uid, "kind", kind, "title", title, "amount", amount, "status", "" + status, "ctime", "1767225600");
        if (points != null) {
            o.addProperty("points", points);
        }
    }

    /** My orders of a category by status tab; the title switches the category. */
    @Test
    public void ordersByCategoryAndStatus() {
        server();
        String uid = FormalHarness.user(false);
        // Priced 0.00 with 200 points, so its price is shown in points.
        order(uid, "goods", "保温杯 ×2", "0.00", 1, 200);
        order(uid, "goods", "笔记本 ×1", "25.00", 0, null);
        order(uid, "signup", "食品安全员培训报名", "159.00", 1, null);
        OwnerOrderFragment page = AppHarness.open(new OwnerOrderFragment());
        waitFor("the goods orders", () -> page.adapters[0].getItemCount() == 2 && page.adapters[1].getItemCount() == 1
                && page.adapters[2].getItemCount() == 1);
        assertEquals("笔记本 ×1", text(row(page.pages[1], 0), R.id.transaction_title));
        // The stored 25.00 is shown as -25.0元, so the price text is not the stored string as is.
        assertEquals("-25.0元", text(row(page.pages[1], 0), R.id.transaction_price));
        // Row 0 of tab 0 is the points order, priced as -200积分 rather than from its 0.00 amount.
        assertEquals("-200积分", text(row(page.pages[0], 0), R.id.transaction_price));

        page.toolbar_title.performClick();
        assertEquals("报名订单 ▾", page.toolbar_title.getText().toString());
        // Tab 0 holds the one sign-up order and tab 1 none, because its status is 1.
        waitFor("the sign-up orders", () -> page.adapters[0].getItemCount() == 1 && page.adapters[1].getItemCount() == 0);
    }
}
