/*
 * Walks a user who has no certificate from MyCertificateFragment to the bookable formal exams in
 * HomeTrainCategoryFragment, then checks where each row and the toolbar's right text lead. The
 * activity is taken once from the certificate page and reused by every top() call. After each
 * detour, onBackPressed is followed by top(activity, HomeTrainCategoryFragment.class), so the list
 * is back on top before the next tap on the held rows view.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuySignUpFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.ManagerFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.MyCertificateFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.MyInvoiceListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class BookableFormalExamsTest {
    /** No certificate yet → the bookable exams; a row opens the paid sign-up or my booking; the invoices entry. */
    @Test
    public void fromNoCertificateToTheBookableExams() {
        // The user is set up before the page opens, so the empty-certificate state shows on the
        // first load.
        FormalHarness.user(true, "2");
        MyCertificateFragment certs = AppHarness.open(MyCertificateFragment.newInstance());
        FragmentActivity activity = certs.getActivity();
        // The go_exam button clicked next lives in the no_success view, so the click waits until
        // that view is visible.
        waitFor("no certificate", () -> certs.getView().findViewById(R.id.no_success).getVisibility() == View.VISIBLE);
        certs.getView().findViewById(R.id.go_exam).performClick();

        HomeTrainCategoryFragment list = top(activity, HomeTrainCategoryFragment.class);
        assertEquals("预约考试", text(list.getView(), R.id.toolbar_title));
        RecyclerView rows = list.getView().findViewById(R.id.recycler);
        // Three bookable exams are listed. Row 0 carries the label for an exam not yet booked.
        waitFor("the exams", () -> rows.getAdapter().getItemCount() == 3);
        assertEquals("安全生产管理人员正式考试", text(row(rows, 0), R.id.title));
        assertEquals("去预约", text(row(rows, 0), R.id.text));

        row(rows, 0).performClick();
        BuySignUpFragment buy = top(activity, BuySignUpFragment.class);
        // Row 0's exam id travels twice: as the int eid and as the string eidPay, both 1.
        assertEquals(1, buy.getArguments().getInt("eid"));
        assertEquals("1", buy.getArguments().getString("eidPay"));
        activity.onBackPressed();
        top(activity, HomeTrainCategoryFragment.class);

        // Row 1 takes the other branch, a booking page instead of the paid sign-up. It carries the
        // exam's title, ids and pass mark 75 as strings.
        row(rows, 1).performClick();
        ManagerFragment booking = top(activity, ManagerFragment.class);
        assertEquals("特种作业电工正式考试", booking.getArguments().getString("title"));
        assertEquals("2", booking.getArguments().getString("eid"));
        assertEquals("22", booking.getArguments().getString("zpid"));
        assertEquals("75", booking.getArguments().getString("pass"));
        activity.onBackPressed();
        top(activity, HomeTrainCategoryFragment.class);

        // The toolbar's right text on the exam list opens the invoice list.
        list.getView().findViewById(R.id.toolbar_right_text).performClick();
        top(activity, MyInvoiceListFragment.class);
    }
}
