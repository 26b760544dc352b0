/*
 * Checks the feedback page opened over the logged-in tabs. A submit with no content must toast a
 * prompt. A submit with content and a phone number must toast thanks, close the page so
 * MainFragment shows again, and leave a row in the server's account_feedback list.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.login.activity;

import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.toast;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FeedBackFragmentTest {
    @Test
    public void feedbackIsSubmittedThenThePageCloses() {
        AppHarness.login();
        MainFragment main = AppHarness.tabs();
        FeedBackFragment page = AppHarness.open(main, FeedBackFragment.newInstance());

        // The first submit is made with the content field still empty.
        page.getView().findViewById(R.id.toolbar_right_text).performClick();
        toast("请输入反馈内容");
        ((EditText) page.getView().findViewById(R.id.content)).setText("希望增加夜间模式");
        ((EditText) page.getView().findViewById(R.id.tel)).setText("13800000000");
        AppHarness.tap(page.getView().findViewById(R.id.toolbar_right_text));
        toast("提交成功,感谢您的反馈");
        // The page closing is observed as the tab fragment no longer being hidden.
        waitFor("back to the tabs", () -> !main.isHidden());
        JsonArray rows = server().list("account_feedback");
        // The last row is read because the list may already hold rows from before this test.
        JsonObject row = rows.get(rows.size() - 1).getAsJsonObject();
        assertEquals("希望增加夜间模式", row.get("content").getAsString());
        // The row must carry uid 1, the account left logged in by AppHarness.login at the start.
        assertEquals("1", row.get("uid").getAsString());
    }
}
