/*
 * Seeds one course comment of kind note for a fresh user and opens OwnerNoteListFragment, which
 * must list it. Clicking the row puts OwnerNoteCommentFragment on top in the same activity. There
 * an empty comment is refused, and a real one is appended and counted. Pressing back returns to
 * the list, whose item must then report one note comment, so the count made in the detail reaches
 * the list's model.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.note;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up.FormalHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OwnerNoteListFragmentTest {
    /** My course notes; a note opens its comments, an empty reply is refused, a reply is posted and listed. */
    @Test
    public void notesAndComments() {
        server();
        String uid = FormalHarness.user(false);
        JsonObject note = new JsonObject();
        // All fields but ctime go in as strings; ctime is added separately as a number.
        for (String[] kv : new String[][]{{"course_id", "101"}, {"kind", "note"}, {"uid", uid}, {"username", "考生" + uid}, {"content", "第一章要点"}}) {
            note.addProperty(kv[0], kv[1]);
        }
        note.addProperty("ctime", 1767225600);
        server().list("course_comments").add(note);

        OwnerNoteListFragment page = AppHarness.open(OwnerNoteListFragment.newInstance());
        // Kept here because the detail fragment is found on, and dismissed through, this same
        // activity.
        FragmentActivity activity = page.getActivity();
        waitFor("my notes", () -> page.adapter.getItemCount() == 1);
        RecyclerView list = page.getView().findViewById(R.id.recycle_view);
        assertEquals("第一章要点", ((TextView) row(list, 0).findViewById(R.id.list_item_txt)).getText().toString());
        row(list, 0).performClick();

        // top yields the detail opened by the click, and its body must repeat the note content.
        OwnerNoteCommentFragment detail = top(activity, OwnerNoteCommentFragment.class);
        assertEquals("第一章要点", detail.contents.getText().toString());
        detail.send_btn.performClick();
        waitFor("the empty check", () -> "请输入评论内容".equals(ShadowToast.getTextOfLatestToast()));
        detail.mEdit.setText("很有用");
        detail.send_btn.performClick();
        waitFor("my comment", () -> detail.adapter.getItemCount() == 1 && "1".equals(detail.comment_count.getText().toString()));
        // The count must be on screen, not merely set on a hidden view.
        assertTrue(detail.comment_count.getGlobalVisibleRect(new android.graphics.Rect()));
        assertEquals("很有用", ((TextView) row(detail.recyclerView, 0).findViewById(R.id.comment)).getText().toString());

        activity.onBackPressed();
        // After back, the list's item 0 must report one note comment, the one posted in the
        // detail.
        waitFor("the count", () -> page.adapter.getItemCount() == 1 && page.adapter.getItem(0).getNote_comment_count() == 1);
    }
}
