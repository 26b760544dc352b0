/*
 * Covers booking a formal-exam slot in ManagerFragment for a fresh user signed up for the exam id
 * passed in. The slots helper opens the popup from the commit button and waits for the given
 * number of rows. Each test books one row and checks where the booking leads. With a local paper
 * it opens ExamFragment with the arguments passed through, with paper id 0 a web exam room, and
 * for a user without sign-up details the details form. today formats the current date so expected
 * texts match the booking day.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ManagerFragmentTest {
    /**
     * Formats the current date with the default locale and time zone.
     */
    private static String today(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** Opens the slot popup and waits for its slots. */
    private static RecyclerView slots(ManagerFragment page, int count) {
        page.commit.performClick();
        // Robolectric's latest popup is the one just opened by the click, and the list is read
        // from its content view.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = pop.getContentView().findViewById(R.id.popRecycler);
        waitFor("the slots", () -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** No booking yet, booking one of the three local days, today's exam opens the formal paper. */
    @Test
    public void bookTodayAndGoToTheFormalExam() {
        user(true, "2");
        // The string arguments come back in ExamFragment as title, status 2, paper_id 22 and pass
        // 75. The second also matches the exam the user signed up for.
        ManagerFragment page = open(ManagerFragment.newInstance("特种作业电工正式考试", "2", "22", "75"));
        assertEquals("满分100分，75分及格", page.qualified.getText().toString());
        assertEquals(View.VISIBLE, page.noSuccess.getVisibility());
        assertEquals(View.GONE, page.success.getVisibility());

        // Three slots are offered, and row 0 is today, as both the toast and yyTime show.
        row(slots(page, 3), 0).performClick();
        waitFor("the booking", () -> page.success.getVisibility() == View.VISIBLE);
        assertEquals("预约成功: " + today("yyyy-MM-dd"), ShadowToast.getTextOfLatestToast());
        assertEquals(today("yyyy年MM月dd日") + " 9:00 - 18:00", page.yyTime.getText().toString());
        assertEquals("1次", page.exam_count.getText().toString());
        // After one booking the count reads 1次 and the commit button is hidden, so no further slot
        // can be opened.
        assertEquals(View.GONE, page.commit.getVisibility());

        page.goExam.performClick();
        ExamFragment exam = top(page.getActivity(), ExamFragment.class);
        assertEquals("特种作业电工正式考试", exam.getArguments().getString("title"));
        assertEquals(2, exam.getArguments().getInt("status"));
        assertEquals(22, exam.getArguments().getInt("paper_id"));
        assertEquals(75, exam.getArguments().getInt("pass"));
        // Going to the exam removes this fragment, so it is no longer added.
        assertFalse(page.isAdded());
    }

    /** Booking with the backend's slots (zpid 0), the online exam room opens as a web page. */
    @Test
    public void bookAServerSlotAndEnterTheOnlineExamRoom() {
        user(true, "3");
        ManagerFragment page = open(ManagerFragment.newInstance("安全员资格考试(线上考场)", "3", "0", "60"));
        row(slots(page, 3), 0).performClick();
        waitFor("the booking", () -> page.success.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.goExam.getVisibility());

        android.app.Activity activity = page.getActivity();
        page.goExam.performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        // The room address ends with the exam id 3 passed in.
        assertEquals("http://training.example/exam/3", web.getStringExtra("url"));
    }

    /** Booking before the sign-up details are complete: the backend's "3000" opens them. */
    @Test
    public void bookingWithoutSignUpDetailsOpensThem() {
        // Without the details row that user(true, …) stores, the booking is rejected and the
        // details form is shown.
        user(false, "3");
        ManagerFragment page = open(ManagerFragment.newInstance("安全员资格考试(线上考场)", "3", "0", "60"));
        row(slots(page, 3), 1).performClick();
        top(page.getActivity(), SignUpMsgFragment.class);
        assertEquals("请先完善报名信息", ShadowToast.getTextOfLatestToast());
    }
}
