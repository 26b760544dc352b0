/*
 * Checks MyInvoiceListFragment for two users. The logged-in user 1 with two seeded invoices gets
 * one text row per invoice in a plain LinearLayout. The first row shows the sign-up's title, its
 * price and the status. A fresh user with none gets the empty line and no rows.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.login;
import static com.obdedex.cloud.pro.newcloud.AppHarness.paid;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MyInvoiceListFragmentTest {
    @Before
    public void setUp() {
        server();
    }

    /** My invoices, each the sign-up it was issued for; a user without any sees the empty line. */
    @Test
    public void listsMyInvoices() {
        login();
        paid("ownerpages_invoices", "uid", "1", "eid", "2", "ctime", "2026-03-02", "status", "已开具");
        paid("ownerpages_invoices", "uid", "1", "eid", "3", "ctime", "2026-05-18", "status", "开具中");
        MyInvoiceListFragment page = AppHarness.open(MyInvoiceListFragment.newInstance());
        LinearLayout list = page.getView().findViewById(R.id.invoice_list);
        waitFor("the invoices", () -> list.getChildCount() == 2);
        String first = ((TextView) list.getChildAt(0)).getText().toString();
        // The invoice for eid 2 comes first. Its title and price are not in the invoice row, so
        // they must come from the sign-up the invoice points at.
        assertTrue(first, first.startsWith("食品安全员培训报名  ¥159.00") && first.contains("已开具"));

        // A new user takes over the login, so the second fragment loads that user's empty list.
        FormalHarness.user(false);
        MyInvoiceListFragment none = AppHarness.open(MyInvoiceListFragment.newInstance());
        waitFor("the empty line", () -> none.getView().findViewById(R.id.invoice_empty).getVisibility() == View.VISIBLE);
        assertEquals(0, ((LinearLayout) none.getView().findViewById(R.id.invoice_list)).getChildCount());
    }
}
