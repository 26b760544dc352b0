/*
 * Exercises the course details fragment against courses 117, 301, 120 and 101. It covers the
 * header, teachers, intro HTML, the four tabs, the group-buy event, playback after the storage
 * permission, a question sent through consult, collect while logged out and logged in, the bargain
 * dialog and the after-class entry. open waits for the title, so each test starts on loaded data.
 * tabPage and tab find a tab's page by the adapter class of its page_recycler, so the checks do
 * not depend on tab positions.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.activity;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.comment.CommentBean;
import com.obdedex.cloud.pro.newcloud.app.bean.group.Group;
import com.obdedex.cloud.pro.newcloud.app.bean.lecturer.Teacher;
import com.obdedex.cloud.pro.newcloud.app.utils.PreferenceUtil;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.course.CoursePages;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.AfterClassPracticeFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseCommentAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseNoteAdapter;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.public_adapter.CourseQuestionAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A course's details page, its tabs, consult, collect, group-buy, bargain, buy and after-class entries. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsFragmentTest {

    /**
     * Builds the page with an empty third argument, null and false, and returns only once
     * details_title has text; that is how every test knows the course has loaded.
     */
    private static CourseDetailsFragment open(String id, String type) {
        CourseDetailsFragment page = AppHarness.open(CourseDetailsFragment.newInstance(id, type, "", null, false));
        waitFor("the course", () -> text(page, R.id.details_title).length() > 0);
        return page;
    }

    /** The tab page whose list has an adapter of that class. */
    private static View tabPage(CourseDetailsFragment page, Class<?> adapter) {
        // Walks the pager's laid-out children rather than its adapter, so only pages already
        // created are found, and each child must hold a page_recycler.
        for (int i = 0; i < page.viewPager.getChildCount(); i++) {
            RecyclerView list = page.viewPager.getChildAt(i).findViewById(R.id.page_recycler);
            if (adapter.isInstance(list.getAdapter())) {
                return page.viewPager.getChildAt(i);
            }
        }
        // An AssertionError makes a missing tab fail the test the way an assert would, rather than
        // error out.
        throw new AssertionError("no tab " + adapter);
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> tab(CourseDetailsFragment page, Class<?> adapter) {
        // Raw BaseQuickAdapter cast: the caller picks T to match the adapter's data, for example
        // CommentBean for the comment, note and question tabs.
        return ((BaseQuickAdapter) ((RecyclerView) tabPage(page, adapter).findViewById(R.id.page_recycler)).getAdapter()).getData();
    }

    @Test
    public void detailsShowHeaderTeachersIntroTabsEventAndPlayAfterStoragePermission() {
        AppHarness.login();
        // Every video opened decodes as 60000 ms, which the player shows as an all_time of 01:00.
        CoursePages.media(60000);
        String[] created = new String[1];
        // Records that the player created a MediaPlayer; this is checked after playback starts.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = "yes");
        CourseDetailsFragment page = open("117", "6");
        assertEquals("食品检验实操", text(page, R.id.details_title));
        assertEquals("¥30", text(page, R.id.price2));
        assertEquals("¥59.00", text(page, R.id.old_price));
        assertEquals("立即购买", text(page, R.id.shopping_button));
        assertEquals("李明华", ((Teacher) page.teacherAdapter.getData().get(0)).getName());
        assertTrue(shadowOf(page.webView).getLastLoadDataWithBaseURL().data.contains("班级课"));
        assertEquals(4, page.tabs.getTabCount());
        waitFor("the event", () -> page.rlCourseEvent.getVisibility() == View.VISIBLE);
        assertTrue(text(page, R.id.course_event_text).startsWith("拼团 · 活动价 ¥19.90"));

        page.mTvPlayImmediately.performClick();
        // Play first asks for storage. Robolectric shows no permission dialog, so the test answers
        // directly with request code 1 and a grant for each of the two entries.
        String[] asked = shadowOf(page.getActivity()).getLastRequestedPermission().requestedPermissions;
        assertEquals("android.permission.WRITE_EXTERNAL_STORAGE", asked[0]);
        page.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // start is a CheckBox whose checked state means playing.
        waitFor("the first section playing", ((CheckBox) page.start)::isChecked);
        assertEquals("yes", created[0]);
        assertEquals("01:00", text(page, R.id.all_time));

        // 拼团: join the group that still has room
        Group group = page.joinGroupAdapter.getData().get(1);
        // The count is read before joining, so the check is +1 from it rather than an absolute
        // number.
        int before = Integer.parseInt(group.getMemberCount());
        row(page.getView().findViewById(R.id.course_event_groups), 1).findViewById(R.id.join).performClick();
        waitFor("the joined group", () -> Integer.parseInt(page.joinGroupAdapter.getData().get(1).getMemberCount()) == before + 1);
        assertEquals("已加入拼团", ShadowToast.getTextOfLatestToast());

        page.shopping_button.performClick();
        // Buy opens BuyFragment on top; the check only looks for the course id in the text of its
        // arguments.
        assertTrue(top(page.getActivity(), BuyFragment.class).getArguments().toString().contains("117"));
    }

    @Test
    public void tabsShowReviewsNotesAndQuestionsAndConsultAsksAQuestion() {
        AppHarness.login();
        CourseDetailsFragment page = open("117", "6");
        // The three tab lists load on their own, and all must be non-empty before their first rows
        // are read.
        waitFor("the tab pages", () -> !tab(page, CourseCommentAdapter.class).isEmpty() && !tab(page, CourseNoteAdapter.class).isEmpty()
                && !tab(page, CourseQuestionAdapter.class).isEmpty());
        assertEquals("实操环节很有收获。", ((CommentBean) tab(page, CourseCommentAdapter.class).get(0)).getReview_description());
        assertEquals("样品要在规定温度下保存。", ((CommentBean) tab(page, CourseNoteAdapter.class).get(0)).getNote_description());

        page.consult.performClick();
        // Consult switches the pager to index 3, the questions page.
        assertEquals(3, page.viewPager.getCurrentItem());
        View ask = tabPage(page, CourseQuestionAdapter.class);
        ask.findViewById(R.id.question_send).performClick();
        waitFor("the empty question refused", () -> "请输入问题内容".equals(ShadowToast.getTextOfLatestToast()));
        // nanoTime makes the question text unique, so the first-row check can only match the
        // question just sent.
        String question = "课程结束后有证书吗?" + System.nanoTime();
        ((EditText) ask.findViewById(R.id.question_input)).setText(question);
        ask.findViewById(R.id.question_send).performClick();
        waitFor("the new question on top", () -> question.equals(((CommentBean) tab(page, CourseQuestionAdapter.class).get(0)).getQst_description()));
        assertEquals("提问成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void collectTogglesAndAsksToLogInWhenLoggedOut() {
        // Overwrites the saved oauth_token so that the first page opens without a login.
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("oauth_token", "");
        CourseDetailsFragment page = open("301", "2");
        page.toolbar_right_text.performClick();
        waitFor("the login hint", () -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        AppHarness.login();
        // A second page is opened after logging in, so it loads the collect state for the
        // logged-in user.
        CourseDetailsFragment again = open("301", "2");
        // The starting state is read rather than assumed, and the two taps bring it back. The test
        // therefore works from either state and leaves the course as it found it.
        boolean was = text(again, R.id.toolbar_right_text).equals("已收藏");
        again.toolbar_right_text.performClick();
        waitFor("the toggled state", () -> text(again, R.id.toolbar_right_text).equals(was ? "收藏" : "已收藏"));
        again.toolbar_right_text.performClick();
        waitFor("the state back", () -> text(again, R.id.toolbar_right_text).equals(was ? "已收藏" : "收藏"));
    }

    @Test
    public void bargainPopupListsTheFriendsWhoHelped() {
        AppHarness.login();
        CourseDetailsFragment page = open("120", "2");
        waitFor("the bargain event", () -> page.rlCourseEvent.getVisibility() == View.VISIBLE);
        page.rlCourseEvent.performClick();
        // The dialog comes from the tap's asynchronous handling, so the test waits for it before
        // reading its title.
        waitFor("the bargain popup", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("2位好友已帮你砍掉5.70元", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void afterClassPracticeOpensTheSectionsPractice() {
        // No login here; course 101's after-class entry opens the practice page with a
        // course_hour_id of "1".
        CourseDetailsFragment page = open("101", "1");
        page.after_class_practice.performClick();
        assertEquals("1", top(page.getActivity(), AfterClassPracticeFragment.class).getArguments().getString("course_hour_id"));
    }
}
