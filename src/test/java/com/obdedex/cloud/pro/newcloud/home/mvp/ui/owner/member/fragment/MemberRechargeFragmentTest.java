/*
 * Tests the membership purchase page with a shop user made by ShopHarness, whose balance starts at
 * 1000, as the first money check shows. Each test waits until the price reads ¥30.00, the sign
 * that the levels have loaded. It then drives the price controls and payment buttons and checks
 * the price text, the toast and the balance.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.member.fragment;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.ShopHarness;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MemberRechargeFragmentTest {
    private JsonObject me;
    private MemberRechargeFragment page;

    @Before
    public void open() {
        me = ShopHarness.user(1000, 0);
        page = AppHarness.open(MemberRechargeFragment.newInstance());
        waitFor("the levels", () -> page.really_price.getText().toString().equals("¥30.00"));
    }

    /** Year x 2 of the first level; Alipay stays unpaid; the balance pays for real and the level is shown. */
    @Test
    public void buyAYearlyMembership() {
        // The yearly price and one tap of add give ¥600.00, two years at ¥300.00.
        AppHarness.tap(page.year_price_ll);
        AppHarness.tap(page.member_time_add);
        assertEquals("¥600.00", page.really_price.getText().toString());
        AppHarness.tap(page.pay);
        // Paying is refused until the agreement box is checked.
        waitFor("the agreement check", () -> "请同意《会员服务协议》".equals(ShadowToast.getTextOfLatestToast()));

        page.agree.setChecked(true);
        AppHarness.tap(page.pay);
        // The default payment ends with 取消支付 and leaves the balance at 1000.
        waitFor("the unpaid order", () -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1000.0, ShopHarness.money(me), 0.001);

        AppHarness.tap(page.balance);
        AppHarness.tap(page.pay);
        waitFor("the membership", () -> page.current_type.getText().toString().startsWith("黄金会员（"));
        // Paying from the balance takes the 600: 1000 − 600 = 400.
        assertEquals(400.0, ShopHarness.money(me), 0.001);
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
    }

    /** The levels with their prices, and the newest members by name. */
    @Test
    public void levelsAndNewestMembers() {
        RecyclerView levels = page.getView().findViewById(R.id.member_level_list);
        RecyclerView users = page.getView().findViewById(R.id.member_new_list);
        // Both lists fill in later, so the wait covers the second level and at least one newest
        // member.
        waitFor("both lists", () -> levels.getAdapter().getItemCount() == 2 && users.getAdapter().getItemCount() > 0);
        assertEquals("钻石会员", text(row(levels, 1), R.id.member_name));
        assertEquals("500.00", text(row(levels, 1), R.id.member_year_price));
        // The first newest member's name has to appear as a quoted string in the server's
        // mall_vip_users list.
        assertTrue(server().list("mall_vip_users").toString().contains("\"" + text(row(users, 0), R.id.vip_user_name) + "\""));
    }
}
