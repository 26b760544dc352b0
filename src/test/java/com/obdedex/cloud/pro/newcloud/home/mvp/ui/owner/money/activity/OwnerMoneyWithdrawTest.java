/*
 * Exercises the withdraw mode of OwnerMoneyFragment with a user holding 50.0 commission and one
 * bound bank card, logged in by storing a fresh token. Empty and over-limit amounts are refused,
 * then 20 goes to the balance. The remaining 30 is then taken in full to the card once the card
 * dialog supplies one. The list helper digs the first RecyclerView out of a dialog's view tree,
 * and click presses a view and waits for a given toast. The details dialog finally shows the
 * balance withdrawal first.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.money.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.paid;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OwnerMoneyWithdrawTest {
    /**
     * Depth-first search that returns the first RecyclerView under v, or null. A non-ViewGroup
     * ends the loop at once because the instanceof check is part of its condition.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) {
            return (RecyclerView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /**
     * Waits on the exact toast text, so a leftover toast with the same text would pass at once.
     * Each call here expects a text different from the one shown before it.
     */
    private static void click(View v, String toast) {
        v.performClick();
        waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Withdraw commission to the balance, then all the rest to a bound bank card; empty, too much and no card are refused. */
    @Test
    public void withdrawToBalanceAndCard() {
        server();
        JsonObject user = new JsonObject(), card = new JsonObject();
        user.addProperty("uid", "w13");
        user.addProperty("uname", "提现用户");
        card.addProperty("id", "b1");
        card.addProperty("card_info", "工商银行 尾号1234");
        JsonArray banks = new JsonArray();
        banks.add(card);
        user.add("owner_banks", banks);
        // The commission is stored as 50.0 and shown below as 50.00.
        paid("ownerpages_commission", "uid", "w13", "commission", "50.0");
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("oauth_token", server().newToken(user));

        OwnerMoneyFragment page = AppHarness.open(OwnerMoneyFragment.newInstance(OwnerMoneyFragment.WITHDRAW));
        waitFor("my commission", () -> "50.00".equals(page.head_money.getText().toString()));
        assertEquals(View.GONE, page.pay_style.getVisibility()); // no pay method in withdraw mode
        click(page.pay, "请输入提现金额");
        page.money_number.setText("80");
        // 80 exceeds the 50.00 available, so it is refused and nothing changes.
        click(page.pay, "提现金额超过可提现收入");
        page.money_number.setText("20");
        click(page.pay, "提现成功");
        // 50.00 minus 20 leaves 30.00 commission, and the 20 appears as the balance in head_info.
        waitFor("the rest", () -> "30.00".equals(page.head_money.getText().toString()) && "余额 20.00".equals(page.head_info.getText().toString()));

        page.bank_rb.performClick();
        waitFor("the card row", () -> page.bank_ll.getVisibility() == View.VISIBLE);
        // This control fills the amount with everything withdrawable, here the remaining 30.00.
        page.commission_get_money.performClick();
        waitFor("all of it", () -> "30.00".equals(page.money_number.getText().toString()));
        // Bank mode needs a chosen card, and with none selected yet the withdrawal is refused.
        click(page.pay, "请选择银行卡");
        page.getView().findViewById(R.id.commission_bank_ll).performClick();
        waitFor("the cards", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The card list is found by searching the dialog's decor view, as the test holds no direct
        // reference to it.
        RecyclerView cards = list(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        AppHarness.row(cards, 0).performClick();
        assertEquals("工商银行 尾号1234", page.commission_bank_text.getText().toString());
        click(page.pay, "提现成功");
        // Taking the 30.00 to the card empties the commission. The balance stays at 20.00, since
        // only the first withdrawal went there.
        waitFor("nothing left", () -> "0.00".equals(page.head_money.getText().toString()) && "余额 20.00".equals(page.head_info.getText().toString()));

        // The details: the withdrawal into the balance
        android.app.Dialog cardsDialog = ShadowDialog.getLatestDialog();
        // The card dialog is remembered first so the wait below can tell the details dialog apart
        // from it.
        page.toolbar_right_text.performClick();
        waitFor("the details", () -> ShadowDialog.getLatestDialog() != cardsDialog);
        View first = AppHarness.row(list(ShadowDialog.getLatestDialog().getWindow().getDecorView()), 0);
        assertEquals("收入提现到余额", ((android.widget.TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("+20.00", ((android.widget.TextView) first.findViewById(R.id.expenses)).getText().toString());
    }
}
