/*
 * Seeds three coupons for one logged-in user that differ only in expiry text and used flag, then
 * checks how the coupon list shows them. It also checks that OwnerNoteFragment lists the same
 * three, and that a user without coupons gets the empty view. The rows are expected in the order
 * the coupons were added.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.coupon.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note.OwnerNoteFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class OwnerCouponMainFragmentTest {
    /**
     * Adds one coupon row for uid to mall_coupons. Its code is "T" plus the name, its amount is
     * 10.00 and its minimum is 0, so only utime and isUse vary between calls.
     */
    private static void coupon(String uid, String name, String utime, String isUse) {
        JsonObject c = new JsonObject();
        for (String[] kv : new String[][]{{"uid", uid}, {"code", "T" + name}, {"cpuponName", name}, {"name", "全场通用"},
                {"amount", "10.00"}, {"minimum", "0"}, {"utime", utime}, {"is_use", isUse}}) {
            c.addProperty(kv[0], kv[1]);
        }
        server().list("mall_coupons").add(c);
    }

    /** Usable, used and (by date) expired coupons, from the more tab's page and from the me tab's; none → the empty view. */
    @Test
    public void myCoupons() {
        server();
        String uid = FormalHarness.user(false);
        coupon(uid, "可用券", "永久有效", "0");
        coupon(uid, "用过券", "2030-12-31", "1");
        coupon(uid, "过期券", "2020-01-01", "0");
        OwnerCouponMainFragment page = AppHarness.open(OwnerCouponMainFragment.newInstance(false));
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        waitFor("my coupons", () -> list.getAdapter().getItemCount() == 3);
        // The time row puts a fixed label in front of utime.
        assertEquals("有效期:永久有效", ((TextView) row(list, 0).findViewById(R.id.time)).getText().toString());
        // A usable coupon has no status badge. The used one (is_use "1") shows it, and so does the
        // unused one with a past expiry, the latter only because of its date.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.coupon_status).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.coupon_status).getVisibility());
        assertEquals(View.VISIBLE, row(list, 2).findViewById(R.id.coupon_status).getVisibility());

        // The same seeded coupons must reach this second page's list as well.
        OwnerNoteFragment grid = AppHarness.open(OwnerNoteFragment.newInstance());
        RecyclerView gridList = grid.getView().findViewById(R.id.recycle_view);
        waitFor("the same coupons", () -> gridList.getAdapter().getItemCount() == 3);

        // Calls FormalHarness.user again and gives the uid no coupons, so the page opened next
        // should show no_success instead of rows.
        FormalHarness.user(false);
        OwnerCouponMainFragment none = AppHarness.open(OwnerCouponMainFragment.newInstance(false));
        waitFor("the empty view", () -> none.getView().findViewById(R.id.no_success).getVisibility() == View.VISIBLE);
    }
}
