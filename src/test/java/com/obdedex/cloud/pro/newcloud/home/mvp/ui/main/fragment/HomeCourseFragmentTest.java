/*
 * Checks HomeCourseFragment for category 6 with the user logged in. Two chips and four courses
 * must load. A sign-up prompt must appear, and its go button must open BuySignUpFragment. After
 * going back, the first tab fetches categories on its first tap; picking 操作规范 must rename the tab
 * and reload four courses.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuySignUpFragment;
import com.obdedex.cloud.pro.newcloud.widget.TopBarTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.login;
import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages.assertArgs;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages.pick;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomeCourseFragmentTest {

    @Test
    public void categoryCoursesUnderTheirChipsAndUnsignedUsersAreAskedToSignUp() {
        // Login comes before HomePages is built, so the pages start in the logged-in state.
        login();
        HomePages app = new HomePages();
        HomeCourseFragment page = open(app.main, HomeCourseFragment.newInstance("6", 0));
        // The chip list and the course list are loaded separately, so both counts are awaited
        // together.
        waitFor("chips and courses", () -> page.peixunRecycler.getAdapter().getItemCount() == 2 && page.adapter.getData().size() == 4);

        // The prompt appears on its own once the page knows this user has not signed up.
        waitFor("the sign-up prompt", () -> page.mPopupWindow.isShowing());
        page.mPopupWindow.getContentView().findViewById(R.id.go).performClick();
        // go must push BuySignUpFragment with the same arguments as newInstance(1, "1").
        assertArgs(BuySignUpFragment.newInstance(1, "1"), top(app.activity, BuySignUpFragment.class));
        // Back pops the sign-up page; the wait below then needs the course page visible again
        // before its tabs are used.
        app.activity.onBackPressed();

        waitFor("the page again", () -> page.isSupportVisible());
        // the category popup: categories are asked for on the first tap
        TopBarTab category = (TopBarTab) page.mTopBar.getChildAt(0);
        category.performClick();
        // categoryPickPopupWindow stays null until the categories arrive, so the null check comes
        // before isShowing.
        waitFor("the categories", () -> page.categoryPickPopupWindow != null && page.categoryPickPopupWindow.isShowing());
        pick(page.categoryPickPopupWindow, "操作规范");
        assertEquals("操作规范", category.getText().toString());
        // The list must be four rows again after the reload.
        waitFor("the refreshed list", () -> page.adapter.getData().size() == 4);
    }
}
