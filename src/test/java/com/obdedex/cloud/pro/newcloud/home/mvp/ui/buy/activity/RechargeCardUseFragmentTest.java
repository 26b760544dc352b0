/*
 * Tops up a wallet with a recharge card. A user with a balance of 10 is made and a 100.00 card is
 * seeded. The card page, opened from the wallet's card row, first rejects an empty number and an
 * unknown card, then applies the valid one. Success is checked three ways: the toast, the card
 * page leaving the stack, and a balance of 10 + 100 = 110 in both the account row and the wallet
 * header.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.activity.OwnerMoneyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.paid;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class RechargeCardUseFragmentTest {
    /** From the top-up page's card row, a wrong card is refused and a valid one adds to the balance. */
    @Test
    public void aRechargeCardAddsToTheBalance() {
        JsonObject me = ShopHarness.user(10, 0);
        paid("mall_recharge_cards", "card", "CZ-TEST", "value", "100.00");
        OwnerMoneyFragment wallet = AppHarness.open(OwnerMoneyFragment.newInstance(OwnerMoneyFragment.RECHARGE));
        // Waits for the starting balance to load, so the later 110.00 cannot be the header's first
        // value.
        waitFor("the balance", () -> "10.00".equals(balance(wallet)));

        AppHarness.tap(wallet.getView().findViewById(R.id.card_ll));
        RechargeCardUseFragment page = AppHarness.top(wallet.getActivity(), RechargeCardUseFragment.class);
        AppHarness.tap(page.card_recharge_commit);
        waitFor("the empty-number check", () -> "请输入充值卡号".equals(ShadowToast.getTextOfLatestToast()));
        page.card_recharge_input.setText("CZ-NOPE");
        AppHarness.tap(page.card_recharge_commit);
        waitFor("the refusal", () -> "卡号无效".equals(ShadowToast.getTextOfLatestToast()));

        page.card_recharge_input.setText("CZ-TEST");
        AppHarness.tap(page.card_recharge_commit);
        // The toast and isAdded() are both awaited, because the page closes itself after the
        // top-up.
        waitFor("the top-up", () -> "充值成功，当前余额 ¥110.00".equals(ShadowToast.getTextOfLatestToast()) && !page.isAdded());
        // Reads the balance field of the row that user returned; the next line checks the page's
        // header on its own.
        assertEquals(110.0, ShopHarness.money(me), 0.001);
        assertEquals("110.00", balance(wallet));
    }

    /**
     * Returns the wallet header's head_money text as shown, a bare number with no currency sign.
     */
    private static String balance(Fragment wallet) {
        return ((TextView) wallet.getView().findViewById(R.id.head_money)).getText().toString();
    }
}
