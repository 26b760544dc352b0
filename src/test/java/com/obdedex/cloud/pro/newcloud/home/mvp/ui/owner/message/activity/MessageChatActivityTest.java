/*
 * Seeds one letter of twelve alternating messages and opens MessageChatActivity through the intent
 * that the message list's row starts. The chat first shows the newest ten, and a pull on its
 * SpringView loads the other two in front. An empty send is refused by toast, then an emoji picked
 * from the face list is sent. The send is checked three ways: the window holds ten with the new
 * message last, the seeded array grows to thirteen, and the sent row renders the token as an image
 * span.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.message.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.pick;
import static com.obdedex.cloud.pro.newcloud.AppHarness.pull;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessageChatActivityTest {
    /** A letter opens the chat (latest 10), pull loads the older ones, an empty text is refused, an emoji is picked and sent. */
    @Test
    public void chat() {
        server();
        String uid = FormalHarness.user(false);
        JsonObject letter = new JsonObject();
        JsonArray msgs = new JsonArray();
        for (int i = 0; i < 12; i++) {
            JsonObject m = new JsonObject();
            // mine alternates 0, 1, 0, … so both sides of the chat appear, and contents m0…m11
            // with ctimes rising by one keep the order checkable.
            m.addProperty("mine", i % 2);
            m.addProperty("content", "m" + i);
            m.addProperty("ctime", String.valueOf(1767225600 + i));
            msgs.add(m);
        }
        letter.addProperty("id", "C" + uid);
        letter.addProperty("uid", uid);
        letter.addProperty("with_uname", "王老师");
        letter.add("messages", msgs);
        server().list("ownerpages_letters").add(letter);

        MessageActivity list = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitFor("my letter", () -> list.letters.getItemCount() == 1);
        // The letters list is the first child of the view pager, and clicking its row 0 is what
        // starts the chat.
        row((RecyclerView) list.viewPager.getChildAt(0), 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        MessageChatActivity chat = Robolectric.buildActivity(MessageChatActivity.class, open).setup().get();
        // Ten of twelve are shown with m11 at position 9, so the first page is m2…m11 in ascending
        // order.
        waitFor("the latest", () -> chat.adapter.getItemCount() == 10);
        assertEquals("m11", chat.adapter.getItem(9).getContent());
        pull(chat.springView, 300);
        // After the pull, m0 and m1 sit in front, giving 12 items with m0 at position 0.
        waitFor("the older", () -> chat.adapter.getItemCount() == 12 && "m0".equals(chat.adapter.getItem(0).getContent()));

        chat.findViewById(R.id.send_btn).performClick();
        waitFor("the empty check", () -> "请输入内容".equals(ShadowToast.getTextOfLatestToast()));
        // Both the input and the send button must report a visible rectangle before the emoji
        // panel is opened.
        assertTrue(chat.et_msg.getGlobalVisibleRect(new Rect()) && chat.findViewById(R.id.send_btn).getGlobalVisibleRect(new Rect()));
        chat.findViewById(R.id.changimg).performClick();
        waitFor("the emoji list", () -> chat.faceList.isShown() && chat.faceList.getChildCount() > 0);
        // Picking the first face puts its token into the input, and exactly [smile] is expected
        // there.
        pick(chat.faceList, 0);
        assertEquals("[smile]", chat.et_msg.getText().toString());
        chat.findViewById(R.id.send_btn).performClick();
        // After sending, the adapter holds ten rather than thirteen with the new letter last, so
        // the chat reloads the newest ten: m3…m11 plus the sent one.
        waitFor("my letter sent", () -> chat.adapter.getItemCount() == 10 && "[smile]".equals(chat.adapter.getItem(9).getContent()));
        // Thirteen is the twelve seeded plus the one sent. It is read from the test's own array,
        // so the backend appends to the seeded letter in place.
        assertEquals(13, msgs.size());
        // The row at position 9 may not be bound right after the data change, hence the wait
        // before reading its view.
        waitFor("its row", () -> chat.recyclerView.findViewHolderForAdapterPosition(9) != null);
        TextView sent = chat.recyclerView.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.right_content);
        // The span search covers the 7 characters of [smile] and must find exactly one ImageSpan,
        // meaning the token is drawn as a picture in the right-hand bubble.
        assertEquals(1, ((Spanned) sent.getText()).getSpans(0, 7, ImageSpan.class).length);
    }
}
