/*
 * Walks from the "more" page into the online test list and checks that the paper list is filtered
 * first by category, then by level, and that a paper opens its rules. Asking for a level before
 * any category is picked only raises a hint toast. Picking category index 2 leaves two papers,
 * sets the category label and hides the category list. The first of three levels then leaves one
 * paper, and tapping it puts an ExamFragment for paper 13 into fl_container.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.exam.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment.ExamFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.pick;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages.rows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExamTypeListActivityTest {
    @Test
    public void pickedCategoryAndLevelListPapersAndAPaperOpensItsRules() {
        MorePages pages = MorePages.open();
        pages.tapEntry(R.id.tv_online_test);
        ExamTypeListActivity tests = MorePages.next(pages.activity, ExamTypeListActivity.class);
        // No category is picked yet, so this tap must only raise the hint; the wait polls the text
        // of the latest toast.
        tests.findViewById(R.id.tv_level).performClick();
        waitFor("the hint", () -> "请先选择测试分类".equals(ShadowToast.getTextOfLatestToast()));

        // The categories show by themselves once loaded.
        ListView categories = tests.findViewById(R.id.category_list);
        waitFor("the categories", () -> categories.getVisibility() == View.VISIBLE && categories.getAdapter().getCount() == 3);
        // The third category (index 2) is expected to leave two paper rows and to close the
        // category list.
        pick(categories, 2);
        // The same paper list is kept in papers, because the level pick below filters it again.
        RecyclerView papers = rows(tests.findViewById(R.id.recycle_view), 2);
        assertEquals("安全管理", text(tests.getWindow().getDecorView(), R.id.tv_category));
        assertEquals(View.GONE, categories.getVisibility());

        tests.findViewById(R.id.tv_level).performClick();
        RecyclerView levels = tests.findViewById(R.id.level_list);
        assertEquals(View.VISIBLE, levels.getVisibility());
        // The first of the three levels, combined with the picked category, narrows the papers to
        // one row.
        row(rows(levels, 3), 0).performClick();
        rows(papers, 1);
        assertEquals("口算速练小测", text(row(papers, 0), R.id.exam_name));

        row(papers, 0).performClick();
        // The rules fragment replaces the container's content after the click, so the test polls
        // for it instead of checking at once.
        waitFor("the paper's rules", () -> tests.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ExamFragment);
        assertEquals(13, tests.getSupportFragmentManager().findFragmentById(R.id.fl_container).getArguments().getInt("paper_id"));
    }
}
