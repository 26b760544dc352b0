/*
 * Browses the mall. On opening, the page must show four category tabs, a ranking strip of five
 * goods and a grid of six goods. Selecting tab 1 reloads the grid with that category's two goods,
 * and the second item shows its name and its stock text. Tapping that item opens
 * MallDetailsFragment with the item's id "2".
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.mall.framgent;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class MallFragmentTest {
    /** Ranking strip, category tabs, the goods grid of a category; a goods item opens its details. */
    @Test
    public void browseTheMallByCategory() {
        MallFragment page = AppHarness.open(MallFragment.newInstance());
        RecyclerView rank = page.getView().findViewById(R.id.mall_rank);
        RecyclerView grid = page.getView().findViewById(R.id.recycle_view);
        TabLayout tabs = page.getView().findViewById(R.id.tabs);
        // Tabs, ranking and grid are filled independently, so one wait covers all three before any
        // assertion.
        waitFor("the mall", () -> tabs.getTabCount() == 4 && rank.getAdapter().getItemCount() == 5 && grid.getAdapter().getItemCount() == 6);
        assertEquals("特种作业考试题库", ((TextView) AppHarness.row(rank, 0).findViewById(R.id.mall_name)).getText().toString());

        tabs.getTabAt(1).select();
        // The grid is refilled in place, so the wait polls for the new count and not for a new
        // adapter.
        waitFor("the books", () -> grid.getAdapter().getItemCount() == 2);
        TextView name = AppHarness.row(grid, 1).findViewById(R.id.mall_name);
        assertEquals("特种作业考试题库", name.getText().toString());
        assertEquals("库存12", ((TextView) AppHarness.row(grid, 1).findViewById(R.id.mall_stock)).getText().toString());

        AppHarness.row(grid, 1).performClick();
        // The details page receives the id as a string argument.
        assertEquals("2", AppHarness.top(page.getActivity(), MallDetailsFragment.class).getArguments().getString("id"));
    }
}
