/*
 * Opens the details of offline course 403 while logged in and reads the page through
 * OfflinePages.texts. It checks the teacher, the organization, the price, the learners line, a
 * content item and the collect label. The toolbar's right text first collects the course and then
 * uncollects it. Booking succeeds once, and a second booking gets the already-booked toast.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.fragment;

import android.view.View;

import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.login;
import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tabs;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.offline.OfflinePages.texts;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OfflineDetailsFragmentTest {
    /** The course's details; it is collected and booked once (booking it again is refused). */
    @Test
    public void offlineCourseDetailsCollectAndBook() {
        login();
        OfflineDetailsFragment page = open(tabs(), OfflineDetailsFragment.newInstance("403"));
        View view = page.getView();
        waitFor("the course", () -> texts(view).contains("食品检验检测实操班"));
        // texts joins every visible TextView, so the contains checks match anywhere on the page,
        // and the joined text becomes the failure message.
        String shown = texts(view);
        assertTrue(shown, shown.contains("讲师: 张晓燕") && shown.contains("机构: 城东职业培训学校") && shown.contains("¥450")
                && shown.contains("人在学") && shown.contains("快检设备使用") && shown.contains("收藏"));

        view.findViewById(R.id.toolbar_right_text).performClick();
        waitFor("collected", () -> texts(view).contains("已收藏"));
        view.findViewById(R.id.toolbar_right_text).performClick();
        // The second tap must undo the first, so the label goes back to not showing "已收藏".
        waitFor("not collected", () -> !texts(view).contains("已收藏"));

        view.findViewById(R.id.details_book).performClick();
        // String.valueOf turns a missing toast into "null", so the check stays false instead of
        // throwing before any toast appears.
        waitFor("booked", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("预约成功"));
        view.findViewById(R.id.details_book).performClick();
        waitFor("booked already", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已预约该课程"));
    }
}
