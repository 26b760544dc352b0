/*
 * Exercises the records fragment in its two modes, logging in before each test. In mode 2 it is
 * titled "我的考试", loads three category chips, filters records by chip and removes a record through
 * a dialog. With the server's category list emptied, the same page shows its no_data view, and the
 * finally block restores the categories. Mode 1 is titled "练习记录" and lists practice notes, checked
 * after one practice answer is given through PracticeFragment and PracticeAnswerFragment.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.PracticeAnswerFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.PracticeFragment;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.server;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamPages.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My exam records by category, deleting one; my practice notes. */
@RunWith(RobolectricTestRunner.class)
public class ExamOwnerFragmentTest {
    @Before
    public void setUp() {
        openLoggedIn();
    }

    @Test
    public void recordsByCategoryAndDelete() {
        // A paper is handed in through ExamPages before the page opens, so the records can hold an
        // entry of that category.
        handIn("特种作业电工", 1, 12, 75, "C");
        ExamOwnerFragment records = open(main, ExamOwnerFragment.newInstance(2));
        assertEquals("我的考试", text(records, R.id.toolbar_title));
        RecyclerView chips = records.getView().findViewById(R.id.recycleBar);
        waitFor("the categories", () -> chips.getAdapter().getItemCount() == 3);
        // Picking chip index 1 filters the records; the wait also checks the first row's score, so
        // it passes on the filtered list and not on rows shown before the pick.
        row(chips, 1).performClick();
        SwipeRecyclerView list = records.getView().findViewById(R.id.recycle_view);
        waitFor("my records", () -> list.getOriginAdapter().getItemCount() > 0 && text(row(list, 0), R.id.exam_price2).equals("考试分数：25分"));
        // The count is taken after filtering, so the delete is measured against the same list.
        int before = list.getOriginAdapter().getItemCount();

        // Tapping a record opens a dialog, and picking its "删除" entry must shrink the list by
        // exactly one.
        row(list, 0).performClick();
        dialog("删除");
        waitFor("one record less", () -> list.getOriginAdapter().getItemCount() == before - 1);
    }

    @Test
    public void noCategoryShowsNoRecords() {
        // The category array is emptied in place, and a deep copy keeps its entries for the
        // restore.
        JsonArray categories = server().list("exam_categories");
        JsonArray all = categories.deepCopy();
        while (categories.size() > 0) {
            categories.remove(0);
        }
        try {
            ExamOwnerFragment records = open(main, ExamOwnerFragment.newInstance(2));
            waitFor("the empty records", () -> records.getView().findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        } finally {
            // Runs even when the wait fails, so the categories are back for any later use of the
            // same server data.
            categories.addAll(all);
        }
    }

    @Test
    public void practiceNotesListMyPractice() {
        PracticeFragment intro = open(main, PracticeFragment.newInstance(2));
        // The start button is enabled only once the practice set has loaded, so the tap waits for
        // it.
        waitFor("the set", () -> intro.getView().findViewById(R.id.practice_start).isEnabled());
        tap(intro, R.id.practice_start);
        PracticeAnswerFragment page = top(activity, PracticeAnswerFragment.class);
        RecyclerView pager = page.getView().findViewById(R.id.recycler_view);
        answer(row(pager, 0), "A");
        // The answer area appears after answer "A" is registered, which gives the practice a
        // record before the notes page opens.
        waitFor("the answer", () -> row(pager, 0).findViewById(R.id.answer_linear).getVisibility() == View.VISIBLE);

        ExamOwnerFragment notes = open(main, ExamOwnerFragment.newInstance(1));
        assertEquals("练习记录", text(notes, R.id.toolbar_title));
        RecyclerView list = notes.getView().findViewById(R.id.recycle_view);
        waitFor("my notes", () -> list.getAdapter().getItemCount() > 0);
        // Every group is scanned, and |= keeps any match. A group passes when its title is
        // "特种作业电工" and its first child line starts with the sequential-practice prefix; only the
        // prefix is checked because the count that follows "已答 " varies.
        boolean found = false;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View group = row(list, i);
            ViewGroup rows = group.findViewById(R.id.notes_child);
            found |= text(group, R.id.notes_title).equals("特种作业电工")
                    && ((TextView) rows.getChildAt(0)).getText().toString().startsWith("特种作业电工顺序练习：已答 ");
        }
        assertTrue(found);
    }
}
