/*
 * Tests the offline lessons pager in its student mode (false) and its manager mode (true). page()
 * polls the child fragments until the one whose "status" argument matches has a view, then returns
 * its list. In the student view, status 7 holds booked lessons and 9 holds finished ones; in the
 * manager view, 10 lists students' bookings and 11 holds lessons awaiting confirmation. The second
 * test needs its order of steps: the student books and confirms, and only then does the manager,
 * logged in as user 0, confirm completion.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.login;
import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.paid;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tabs;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.loginAs;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.row;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.texts;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.title;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OwnerOfflineMainFragmentTest {
    /** The list of the pager's page that lists the given status. */
    private static RecyclerView page(OwnerOfflineMainFragment main, int status) {
        // The page for a status may not exist or have a view yet, so find is polled, then called
        // again to return its list.
        waitFor("page " + status, () -> find(main, status) != null);
        return find(main, status).getView().findViewById(R.id.recycle_view);
    }

    /**
     * Returns only a page with a view, so page() can read the list without a null check; null
     * means none is ready yet.
     */
    private static OfflineOwnerFragment find(OwnerOfflineMainFragment main, int status) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof OfflineOwnerFragment && f.getArguments().getInt("status") == status && f.getView() != null) {
                return (OfflineOwnerFragment) f;
            }
        }
        return null;
    }

    /** My booked and finished lessons with the teacher's name; the manager's view lists students. */
    @Test
    public void myOfflineLessonsAndTheOrganizationsBookings() {
        login();
        // Each call seeds a paid offline order from key/value pairs, giving the student and
        // manager pages rows to show.
        paid("offline_orders", "order_id", "91", "uid", "1", "course_id", "404", "learn_status", "2", "order_time", "1711900000");
        paid("offline_orders", "order_id", "92", "uid", "2", "course_id", "403", "learn_status", "2", "order_time", "1714500000");
        paid("offline_orders", "order_id", "93", "uid", "2", "course_id", "401", "learn_status", "1", "order_time", "1717200000");
        MainFragment tabs = tabs();
        OwnerOfflineMainFragment mine = open(tabs, OwnerOfflineMainFragment.newInstance(false));
        assertEquals("我的线下课", title(mine));
        TabLayout tabLayout = mine.getView().findViewById(R.id.tabs);
        assertEquals("已预约", tabLayout.getTabAt(0).getText().toString());
        assertEquals("已完成", tabLayout.getTabAt(1).getText().toString());
        // The finished page (status 9) must show the lesson with the teacher's name, contact and
        // order time.
        View done = waitForRow(page(mine, 9), "食品安全事故应急演练");
        String row = texts(done);
        assertTrue(row, row.contains("讲师: 李明华") && row.contains("联系方式: 13711110012") && row.contains("订单时间: "));
        // A finished lesson offers no confirm button.
        assertFalse(row, row.contains("确定完成"));

        OwnerOfflineMainFragment manage = open(tabs, OwnerOfflineMainFragment.newInstance(true));
        assertEquals("线下课管理", title(manage));
        // In the manager view, page 10 shows the student's name, gender and phone, and page 11
        // offers "确定完成".
        row = texts(waitForRow(page(manage, 10), "食品检验检测实操班"));
        assertTrue(row, row.contains("学生名称: 学员小李") && row.contains("性别: 男") && row.contains("联系方式: 13900000000"));
        assertTrue(texts(waitForRow(page(manage, 11), "食品安全管理员线下实训")).contains("确定完成"));
    }

    /** The student confirms a booked lesson (then waits for the teacher); the manager confirms it finished. */
    @Test
    public void lessonConfirmedCompleteByStudentThenOrganization() {
        // User index 1 is the student whose phone later appears in the manager's row.
        loginAs(1);
        MainFragment tabs = tabs();
        OfflineDetailsFragment course = open(tabs, OfflineDetailsFragment.newInstance("403"));
        waitFor("the course", () -> texts(course.getView()).contains("食品检验检测实操班"));
        course.getView().findViewById(R.id.details_book).performClick();
        waitFor("booked", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("预约成功"));

        OwnerOfflineMainFragment mine = open(tabs, OwnerOfflineMainFragment.newInstance(false));
        RecyclerView booked = page(mine, 7);
        View lesson = waitForRow(booked, "食品检验检测实操班");
        assertTrue(texts(lesson).contains("确定完成"));
        lesson.findViewById(R.id.offline_completed).performClick();
        // After the student confirms, the same row switches to waiting for the teacher; it is
        // looked up again because the list may rebind its rows.
        waitFor("waiting for the teacher", () -> texts(row(booked, "食品检验检测实操班")).contains("待讲师确认"));
        assertEquals("已确认完成,等待讲师确认", ShadowToast.getTextOfLatestToast());
        // the grey button only waits: a tap on it asks nothing more of the server
        row(booked, "食品检验检测实操班").findViewById(R.id.offline_completed).performClick();
        // A full second of wall time passes so that any reply to the tap would have changed the
        // toast; the unchanged toast shows nothing else happened.
        long later = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > later);
        assertEquals("已确认完成,等待讲师确认", ShadowToast.getTextOfLatestToast());

        // Switching to user 0 replaces the saved token, and the manager page is opened fresh so it
        // loads as that user.
        loginAs(0);
        OwnerOfflineMainFragment manage = open(tabs, OwnerOfflineMainFragment.newInstance(true));
        RecyclerView open = page(manage, 11);
        View toConfirm = waitForRow(open, "食品检验检测实操班", "学员小李");
        toConfirm.findViewById(R.id.offline_completed).performClick();
        // The manager's confirmation removes the student's lesson from page 11.
        waitFor("the lesson leaves the page", () -> row(open, "食品检验检测实操班", "学员小李") == null);
        assertEquals("已确认完成", ShadowToast.getTextOfLatestToast());
    }
}
