package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity.LoginActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.TreeSet;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeOwnerFragmentTest {
    /** The tab itself, but a page it starts is only recorded (the pages are other jobs'). */
    public static class Probe extends HomeOwnerFragment {
        Fragment started;

        @Override
        public void startBrotherFragment(Fragment to) {
            started = to;
        }
    }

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

    /** H1: the me tab shows my name and VIP state from the backend; every grid entry starts its page. */
    @Test
    public void headerAndGridEntries() {
        AppHarness.paid(server().list("users").get(0).getAsJsonObject(), "vip_type", "1", "vip_expire", "2027-12-31");
        AppHarness.login();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Probe tab = new Probe();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_container, tab).commitNow();
        waitFor("my header", () -> "学员小王".equals(((TextView) tab.getView().findViewById(R.id.owner_name)).getText().toString()));
        String vip = ((TextView) tab.getView().findViewById(R.id.owner_vip)).getText().toString();
        assertTrue(vip, vip.contains("2027-12-31"));
        for (int i = 0; i < PAGES.length; i++) {
            tab.started = null;
            View row = FormalHarness.row(tab.getView().findViewById(R.id.recycle_view), i);
            assertEquals(PAGES[i][0], ((TextView) row.findViewById(R.id.item_owner_fun)).getText().toString());
            row.performClick();
            String name, args = "";
            if (tab.started == null) {
                name = shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName();
            } else {
                name = tab.started.getClass().getName();
                for (String k : tab.started.getArguments() == null ? new TreeSet<String>() : new TreeSet<>(tab.started.getArguments().keySet())) {
                    args += (args.isEmpty() ? "" : ",") + k + "=" + tab.started.getArguments().get(k);
                }
            }
            assertEquals(PAGES[i][0], PAGES[i][1], name.substring(name.lastIndexOf('.') + 1));
            assertEquals(PAGES[i][0], PAGES[i][2], args);
        }
    }

    /** H1 logged out: the header asks to log in and an entry opens the login. */
    @Test
    public void loggedOutOpensLogin() {
        server();
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).clearLoginUser();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Probe tab = new Probe();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.main_container, tab).commitNow();
        waitFor("the header", () -> tab.isSupportVisible());
        assertEquals("点击登录", ((TextView) tab.getView().findViewById(R.id.owner_name)).getText().toString());
        tab.getView().findViewById(R.id.owner_header).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
