package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    private static View list(View v) {
        if (v instanceof EditText) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View r = list(((ViewGroup) v).getChildAt(i));
            if (r != null) {
                return r;
            }
        }
        return null;
    }

    /** H26/H27/H30: my letters (last message, emoji text) and system messages in tabs; the blocks switch tabs or (H28) open the comments, answered with a reply. */
    @Test
    public void lettersAndSystemMessages() {
        server();
        String uid = FormalHarness.user(false);
        JsonObject letter = new JsonObject(), msg = new JsonObject(), sys = new JsonObject();
        msg.addProperty("mine", 0);
        msg.addProperty("content", "你好[smile]");
        msg.addProperty("ctime", "1767225600");
        JsonArray msgs = new JsonArray();
        msgs.add(msg);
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
        for (String[] kv : new String[][]{{"id", "K" + uid}, {"uid", uid}, {"from_uname", "路人甲"}, {"content", "第三节在哪?"}, {"info", "好课"}, {"ctime", "1767225600"}}) {
            comment.addProperty(kv[0], kv[1]);
        }
        server().list("ownerpages_comments").add(comment);

        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitFor("my messages", () -> activity.letters.getItemCount() == 1 && activity.system.getItemCount() == 1);
        assertEquals("李老师", activity.letters.getItem(0).getAnd_user_info().getUname());
        assertEquals("你好[smile]", activity.letters.getItem(0).getLast_message().getContent());
        assertEquals("<b>报名成功</b>", activity.system.getItem(0).getBody());
        activity.findViewById(R.id.rl_message_system).performClick();
        assertEquals(1, activity.viewPager.getCurrentItem());
        waitFor("idle", () -> true);
        activity.findViewById(R.id.rl_message_coment).performClick();

        // H28: the comment block opens the comments on my posts; one is answered from the reply button
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageCommentActivity.class.getName(), started.getComponent().getClassName());
        MessageCommentActivity page = Robolectric.buildActivity(MessageCommentActivity.class, started).setup().get();
        waitFor("the comments", () -> page.comments.getItemCount() == 1);
        assertEquals("路人甲", page.comments.getItem(0).getUidinfo().getUname());
        page.comments.getOnItemChildClickListener().onItemChildClick(page.comments, null, 0);
        AlertDialog reply = (AlertDialog) ShadowDialog.getLatestDialog();
        reply.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the empty check", () -> "请输入回复内容".equals(ShadowToast.getTextOfLatestToast()));
        page.comments.getOnItemChildClickListener().onItemChildClick(page.comments, null, 0);
        AlertDialog reply2 = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) list(reply2.getWindow().getDecorView())).setText("在第二章");
        reply2.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor("the reply", () -> "回复成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("在第二章", comment.getAsJsonArray("replies").get(0).getAsString());
    }
}
