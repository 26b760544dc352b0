/*
 * Asks a question in the Q&A page reached from the "more" page while logged in. The list must
 * first load at least two questions. An ask with an empty field is refused with a hint toast. A
 * uniquely worded question is then added as the first row, with the user's name and one more item
 * in the list, and the input is cleared.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.qa.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QuestionaskMainFragmentTest {
    @Test
    public void askedQuestionComesFirstAndAnEmptyOneIsRefused() {
        MorePages pages = MorePages.open();
        // Login happens before the Q&A entry is tapped, so the page opens as a logged-in user.
        AppHarness.login();
        pages.tapEntry(R.id.tv_qa);
        View page = top(pages.activity, QuestionaskMainFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.recycle_view);
        waitFor("the questions", () -> list.getAdapter().getItemCount() >= 2);
        // The count is taken after loading, so the new question is measured as exactly one more
        // item.
        int before = list.getAdapter().getItemCount();

        page.findViewById(R.id.ask).performClick();
        waitFor("the hint", () -> "请输入问题内容".equals(ShadowToast.getTextOfLatestToast()));

        // The nanoTime suffix makes the text unique, so the row-0 check cannot match a question
        // asked earlier.
        String question = "安全帽多久更换一次？" + System.nanoTime();
        ((EditText) page.findViewById(R.id.et_question)).setText(question);
        page.findViewById(R.id.ask).performClick();
        // The wait needs both the grown count and the new text in row 0, so a refresh that only
        // reorders rows will not pass.
        waitFor("my question on top", () -> list.getAdapter().getItemCount() == before + 1 && question.equals(text(row(list, 0), R.id.content)));
        assertEquals("学员小王", text(row(list, 0), R.id.name));
        assertTrue(((EditText) page.findViewById(R.id.et_question)).getText().toString().isEmpty());
    }
}
