/*
 * Opens groups from the "more" page and follows a group into its details, then into its topics.
 * The list shows three groups, and the first reports three members. Tapping it fills a detail
 * panel with three members, one applicant and the group's name. The topics button opens a two-row
 * topic list for that group, and a topic row opens the list again across all groups with four
 * rows.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.group.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages.rows;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class GroupActivityTest {
    @Test
    public void groupsShowMembersAndTopicsOpenTheirList() {
        MorePages pages = MorePages.open();
        pages.tapEntry(R.id.tv_group);
        GroupActivity groups = MorePages.next(pages.activity, GroupActivity.class);
        RecyclerView list = rows(groups.findViewById(R.id.recycle_view), 3);
        assertEquals("成员:3", text(row(list, 0), R.id.member_count));
        row(list, 0).performClick();

        GridView members = groups.findViewById(R.id.member_grid);
        GridView applying = groups.findViewById(R.id.apply_grid);
        // The member and applicant grids load separately, so the wait holds until both counts
        // match.
        waitFor("members and applicants", () -> members.getCount() == 3 && applying.getCount() == 1);
        assertEquals(View.VISIBLE, groups.findViewById(R.id.group_detail).getVisibility());
        // The group name is read inside the group_detail panel, so a name shown elsewhere cannot
        // pass this check.
        assertEquals("电工交流组", text(groups.findViewById(R.id.group_detail), R.id.group_name));

        groups.findViewById(R.id.group_topics).performClick();
        GroupTopicListActivity topics = MorePages.next(groups, GroupTopicListActivity.class);
        RecyclerView topicList = rows(topics.findViewById(R.id.recycle_view), 2);
        assertEquals("低压验电的正确步骤", text(row(topicList, 0), R.id.topic_title));

        // A topic row starts the topic list with no group: every group's topics.
        row(topicList, 0).performClick();
        // Four rows here against two in the group's own list shows that the group filter is
        // dropped.
        rows(MorePages.next(topics, GroupTopicListActivity.class).findViewById(R.id.recycle_view), 4);
    }
}
