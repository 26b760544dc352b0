/*
 * Opens the notice list for kind 4 inside HomePages' main activity. It checks that the list shows
 * three notices, the first with its title and source, and that the toolbar title names the kind.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.sign_up;

import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    @Test
    public void noticeListShowsThatKindNewestFirst() {
        HomePages app = new HomePages();
        NoticeFragment page = open(app.main, NoticeFragment.newInstance(4));
        // The first item is expected to be the newest of the three notices.
        waitFor("the notices", () -> page.adapter.getItemCount() == 3);
        assertEquals("食品安全管理师培训报名公告", page.adapter.getItem(0).getTitle());
        assertEquals("报名处", page.adapter.getItem(0).getFrom());
        assertEquals("报名公告", ((TextView) page.getView().findViewById(R.id.toolbar_title)).getText().toString());
    }
}
