/*
 * Drives the message screen under Robolectric for a freshly logged-in user. It seeds one letter,
 * one system message and one comment into the backend's lists, builds MessageActivity and checks
 * both tab adapters. It then taps the system block to switch pages and the comment block to start
 * MessageCommentActivity. That intent is replayed into a second Robolectric activity, whose reply
 * button is tapped twice: first with no text, which must be refused by toast, then with text,
 * which must land in the seeded comment's replies array.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.tap;
import static com.obdedex.cloud.pro.newcloud.AppHarness.toast;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.OwnerHarness.dialog;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /** My letters (last message, emoji text) and system messages in tabs; the blocks switch tabs or open the comments, answered with a reply. */
    @Test
    public void lettersAndSystemMessages() {
        server();
        // false means no sign-up details row is stored, and the uid is unique per call, so every
        // row seeded below belongs only to this user.
        String uid = FormalHarness.user(false);
        JsonObject letter = new JsonObject(), msg = new JsonObject(), sys = new JsonObject();
        msg.addProperty("mine", 0);
        msg.addProperty("content", "你好[smile]");
        msg.addProperty("ctime", "1767225600");
        JsonArray msgs = new JsonArray();
        msgs.add(msg);
        // Prefixing the id with the per-call uid keeps it unique across tests that seed the same
        // list.
        letter.addProperty("id", "L" + uid);
        letter.addProperty("uid", uid);
        letter.addProperty("with_uname", "李老师");
        letter.add("messages", msgs);
        server().list("ownerpages_letters").add(letter);
        sys.addProperty("uid", uid);
        sys.addProperty("body", "<b>报名成功</b>");
        sys.addProperty("ctime", "1767225600");
        server().list("ownerpages_system").add(sys);
        JsonObject comment = new JsonObject();
        // The comment is built from key/value pairs, so every value, ctime included, is stored as
        // a string.
        for (String[] kv : new String[][]{{"id", "K" + uid}, {"uid", uid}, {"from_uname", "路人甲"}, {"content", "第三节在哪?"}, {"info", "好课"}, {"ctime", "1767225600"}}) {
            comment.addProperty(kv[0], kv[1]);
        }
        server().list("ownerpages_comments").add(comment);

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Both lists load asynchronously, so the test polls until each adapter holds exactly the
        // one seeded row before reading items.
        waitFor("my messages", () -> activity.letters.getItemCount() == 1 && activity.system.getItemCount() == 1);
        // The seeded with_uname field comes back through the list model's user-info object, and
        // the emoji token stays literal text at the model level.
        assertEquals("李老师", activity.letters.getItem(0).getAnd_user_info().getUname());
        assertEquals("你好[smile]", activity.letters.getItem(0).getLast_message().getContent());
        assertEquals("<b>报名成功</b>", activity.system.getItem(0).getBody());
        // The system block selects page index 1 of the view pager, so the letters tab is page 0.
        tap(activity.findViewById(R.id.rl_message_system));
        assertEquals(1, activity.viewPager.getCurrentItem());
        tap(activity.findViewById(R.id.rl_message_coment));

        // The comment block opens the comments on my posts; one is answered from the reply button
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageCommentActivity.class.getName(), started.getComponent().getClassName());
        // Building from the captured intent passes on whatever extras MessageActivity put into it.
        MessageCommentActivity page = Robolectric.buildActivity(MessageCommentActivity.class, started).setup().get();
        waitFor("the comments", () -> page.comments.getItemCount() == 1);
        assertEquals("路人甲", page.comments.getItem(0).getUidinfo().getUname());
        // The reply button is looked up inside the first row of the recycler, so that row must
        // already be laid out.
        View answer = row(page.findViewById(R.id.recycle_view), 0).findViewById(R.id.message_send_back);
        tap(answer);
        // Confirming with nothing typed must be refused with the toast below and add no reply.
        dialog(BUTTON_POSITIVE);
        toast("请输入回复内容");
        tap(answer);
        dialog(BUTTON_POSITIVE, "在第二章");
        toast("回复成功");
        // Index 0 holds the second attempt's text, which also proves the empty attempt appended
        // nothing. The check reads the test's own object, so the backend must update the seeded
        // comment in place.
        assertEquals("在第二章", comment.getAsJsonArray("replies").get(0).getAsString());
    }
}
