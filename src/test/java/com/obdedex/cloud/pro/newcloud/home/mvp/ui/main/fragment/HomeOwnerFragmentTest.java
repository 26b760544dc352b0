/*
 * Checks the me tab: with a VIP user logged in, its header shows the name and expiry, and each of
 * the twenty grid entries opens the page the PAGES table expects; when logged out, the header
 * opens the login screen. meTab taps the tab and waits until the fragment is visible before any
 * view is read. For each grid row, the test tells an activity start apart from a fragment pushed
 * above main. It then reduces either one to a simple class name and compares that name, plus the
 * fragment's arguments, with the table.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TreeSet;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tap;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeOwnerFragmentTest {
    /** Grid entry -> page class and its arguments (key=value, "" when none). */
    private static final String[][] PAGES = {
            {"设置", "OwnerSettingFragment", ""}, {"会员", "MemberRechargeFragment", ""}, {"充值", "OwnerMoneyFragment", "type=0"},
            {"提现", "OwnerMoneyFragment", "type=1"}, {"我的订单", "OwnerOrderFragment", ""}, {"学习记录", "StudyMainFragment", ""},
            {"优惠券", "OwnerNoteFragment", ""}, {"消息", "MessageActivity", ""}, {"收货地址", "ReceiveGoodsListFragment", ""},
            {"我的线下课", "OwnerOfflineMainFragment", "isOfflineManage=false"}, {"线下课管理", "OwnerOfflineMainFragment", "isOfflineManage=true"},
            {"收藏的线下课", "OfflineListFragment", "collected=true"}, {"我的考试", "ExamOwnerFragment", "type=2"},
            {"练习记录", "ExamOwnerFragment", "type=1"}, {"我的证书", "MyCertificateFragment", ""}, {"管理师培训", "ManagerNoFragment", ""},
            {"我的套餐", "MyAlbumFragment", "collected=false"}, {"机构入驻", "OrganizationApplyforFragment", ""}, {"我的发票", "MyInvoiceListFragment", ""},
            {"我的笔记", "OwnerNoteListFragment", ""}};

    /** The me tab, shown by its tab on the main screen. */
    private static HomeOwnerFragment meTab(MainFragment main) {
        // The tab is fetched by its tag after the tap, and the wait on isSupportVisible makes sure
        // its view exists before callers read it.
        tap(main.getActivity().findViewById(R.id.tab_owner));
        HomeOwnerFragment tab = (HomeOwnerFragment) main.getChildFragmentManager().findFragmentByTag("tab_owner");
        waitFor("the me tab", () -> tab.isSupportVisible());
        return tab;
    }

    /**
     * The me tab shows my name and VIP state from the backend; every grid entry starts its page above the tabs (or
     * its activity); back from a page shows the tabs with the me tab again.
     */
    @Test
    public void headerAndGridEntries() {
        // The backend's first user gets the VIP fields before login, so the header built after
        // login can show the expiry asserted below.
        AppHarness.paid(server().list("users").get(0).getAsJsonObject(), "vip_type", "1", "vip_expire", "2027-12-31");
        AppHarness.login();
        MainFragment main = AppHarness.tabs();
        FragmentActivity activity = main.getActivity();
        HomeOwnerFragment tab = meTab(main);
        waitFor("my header", () -> "学员小王".equals(text(tab.getView(), R.id.owner_name)));
        String vip = text(tab.getView(), R.id.owner_vip);
        assertTrue(vip, vip.contains("2027-12-31"));
        for (int i = 0; i < PAGES.length; i++) {
            View row = row(tab.getView().findViewById(R.id.recycle_view), i);
            assertEquals(PAGES[i][0], text(row, R.id.item_owner_fun));
            // Clearing the queue of started activities drops any intent from an earlier row, so a
            // non-null intent below can only come from this click.
            shadowOf(activity).clearNextStartedActivities();
            row.performClick();
            // Either outcome ends the wait: an activity was started, or a fragment other than main
            // is on top and resumed; requiring isResumed avoids reading a page that is still being
            // added.
            waitFor(PAGES[i][1], () -> shadowOf(activity).peekNextStartedActivity() != null || top(activity) != main && top(activity).isResumed());
            String name, args = "";
            Intent started = shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                name = started.getComponent().getShortClassName();
            } else {
                Fragment page = top(activity);
                name = page.getClass().getName();
                // Keys are sorted through a TreeSet so the text is deterministic, e.g. one key
                // gives "type=1" and two keys would give "a=1,b=2"; null arguments leave args
                // empty.
                for (String k : page.getArguments() == null ? new TreeSet<String>() : new TreeSet<>(page.getArguments().keySet())) {
                    args += (args.isEmpty() ? "" : ",") + k + "=" + page.getArguments().get(k);
                }
                // Only a pushed fragment needs back; a started activity is only recorded by
                // Robolectric, so main stayed on top.
                activity.onBackPressed();
                waitFor("the me tab again", () -> top(activity) == main && tab.isSupportVisible());
            }
            // Both names are cut after the last dot, so a short component name or a fully
            // qualified fragment name becomes the bare class name; for activities args stays
            // empty, matching their empty third column.
            assertEquals(PAGES[i][0], PAGES[i][1], name.substring(name.lastIndexOf('.') + 1));
            assertEquals(PAGES[i][0], PAGES[i][2], args);
        }
    }

    /** Logged out: the header asks to log in and opens the login. */
    @Test
    public void loggedOutOpensLogin() {
        // server() runs for its setup, but no user is logged in, and clearing the stored login
        // user makes the tab start in its logged-out state.
        server();
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).clearLoginUser();
        HomeOwnerFragment tab = meTab(AppHarness.tabs());
        assertEquals("点击登录", text(tab.getView(), R.id.owner_name));
        tap(tab.getView().findViewById(R.id.owner_header));
        // The login intent is read right after the tap with no wait, so the header click has to
        // start the activity synchronously.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
