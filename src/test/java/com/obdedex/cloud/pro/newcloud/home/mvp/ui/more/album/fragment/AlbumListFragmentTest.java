/*
 * Drives the album pages from the More screen with Robolectric. albums() opens the list after
 * logging in and holds it at its first page of 10 albums. Each test then checks one area: paging,
 * the category and sort pickers, the detail page with collect and buy, or the user's bought and
 * collected lists. titles() reads the adapter's data, not the rendered rows. The field pages must
 * be set, by albums() or by the test itself, before top(pages.activity, ...) is called.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.app.bean.album.AlbumBean;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.buy.activity.BuyFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.adapter.AlbumListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static com.obdedex.cloud.pro.newcloud.AppHarness.open;
import static com.obdedex.cloud.pro.newcloud.AppHarness.pull;
import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AlbumListFragmentTest {
    private MorePages pages;

    /**
     * Login comes after MorePages.open() and before the album entry is tapped. Every caller starts
     * from a full first page of 10 albums, which is what lets the paging test turn load-more on.
     */
    private AlbumListFragment albums() {
        pages = MorePages.open();
        AppHarness.login();
        pages.tapEntry(R.id.tv_album);
        AlbumListFragment list = top(pages.activity, AlbumListFragment.class);
        rows(list.recyclerView, 10);
        return list;
    }

    /**
     * Because it walks the adapter's data list, albums that are not bound to a visible row are
     * still counted.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (AlbumBean a : ((AlbumListAdapter) list.getAdapter()).getData()) {
            out.add(a.getTitle());
        }
        return out;
    }

    @Test
    public void albumsShowInTwoColumnsPageByPage() {
        AlbumListFragment list = albums();
        // Two spans means rows 0 and 1 share the first grid line, so row 3 is the second cell of
        // the second line.
        assertEquals(2, ((GridLayoutManager) list.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals("安全生产管理套餐", text(row(list.recyclerView, 0), R.id.album_title));
        assertEquals("¥199.00", text(row(list.recyclerView, 0), R.id.album_price));
        assertEquals("免费", text(row(list.recyclerView, 3), R.id.album_price));
        // The page's delayed pull-to-refresh reloads page 1 first (a pull meanwhile does nothing, as on a phone); then
        // a full page turns load-more on and pulling up appends page 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The pull sits inside the condition, so each time waitFor evaluates it a new pull is made
        // until the count reaches 12.
        waitFor("the second page", () -> {
            pull(list.springView, -300);
            return list.recyclerView.getAdapter().getItemCount() == 12;
        });
        // 12 rows means page 2 added 2 albums to the first 10, and row 11 is the last one
        // appended.
        assertEquals("叉车司机培训套餐", text(row(list.recyclerView, 11), R.id.album_title));
    }

    @Test
    public void categoryAndSortReloadTheFirstPage() {
        AlbumListFragment list = albums();
        // Child 0 of the top bar opens the category picker and child 1 the sort picker. Each label
        // takes the text of the entry picked, as asserted below.
        list.mTopBar.getChildAt(0).performClick();
        waitFor("the categories", () -> list.categoryPickPopupWindow != null && list.categoryPickPopupWindow.isShowing());
        ViewGroup categories = (ViewGroup) list.categoryPickPopupWindow.getContentView();
        assertEquals(3, categories.getChildCount());
        // Picking child 2 of the three categories reloads the list instead of appending to it, so
        // it shrinks from 10 rows to 4.
        categories.getChildAt(2).performClick();
        rows(list.recyclerView, 4);
        assertEquals("职业健康", ((TextView) list.mTopBar.getChildAt(0)).getText().toString());
        assertEquals("焊接与热切割套餐", text(row(list.recyclerView, 0), R.id.album_title));

        list.mTopBar.getChildAt(1).performClick();
        ((ViewGroup) list.listPopWindow.getContentView()).getChildAt(2).performClick();
        // Sort entry 2 reorders the same 4 albums of the chosen category: the first title changes
        // but the count does not.
        waitFor("cheapest first", () -> "消防安全管理套餐".equals(text(row(list.recyclerView, 0), R.id.album_title)));
        assertEquals(4, list.recyclerView.getAdapter().getItemCount());
        assertEquals("价格递增", ((TextView) list.mTopBar.getChildAt(1)).getText().toString());
    }

    @Test
    public void albumDetailsCollectAndBuy() {
        AlbumListFragment list = albums();
        // Row 0 is the album whose title and price were checked in the list, so the detail page
        // must repeat those values.
        row(list.recyclerView, 0).performClick();
        View page = top(pages.activity, AlbumDetailFragment.class).getView();
        waitFor("the details", () -> "安全生产管理套餐".equals(text(page, R.id.album_title)));
        assertEquals("¥199.00", text(page, R.id.album_price));
        // The event label can become visible after the title has loaded, so it gets its own wait.
        waitFor("the event", () -> page.findViewById(R.id.album_event).getVisibility() == View.VISIBLE);
        assertEquals("限时八折", text(page, R.id.album_event));
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recycle_view)).getAdapter().getItemCount());

        String before = text(page, R.id.toolbar_right_text);
        // The expected label is derived from the current state, so the test holds whether or not
        // the album was already collected. Toggling twice leaves the album as it was found.
        String after = before.equals("收藏") ? "已收藏" : "收藏";
        page.findViewById(R.id.toolbar_right_text).performClick();
        waitFor("collect toggled", () -> after.equals(text(page, R.id.toolbar_right_text)));
        page.findViewById(R.id.toolbar_right_text).performClick();
        waitFor("collect toggled back", () -> before.equals(text(page, R.id.toolbar_right_text)));

        page.findViewById(R.id.buy).performClick();
        BuyFragment buy = top(pages.activity, BuyFragment.class);
        // Buying from album 1's detail page hands BuyFragment the type "album" and the id "1".
        assertEquals("album", buy.getArguments().getString("type"));
        assertEquals("1", buy.getArguments().getString("id"));
    }

    @Test
    public void myBoughtAndCollectedAlbums() {
        pages = MorePages.open();
        AppHarness.login();
        // Two purchase records for user 1, albums 2 and 5, feed the bought tab below.
        AppHarness.paid("more_album_buys", "uid", "1", "album_id", "2");
        AppHarness.paid("more_album_buys", "uid", "1", "album_id", "5");
        View album = open(pages.main, AlbumDetailFragment.newInstance("7", false)).getView();
        waitFor("the details", () -> "特种设备作业套餐".equals(text(album, R.id.album_title)));
        // Album 7 is collected only if it is not collected yet, because clicking an already
        // collected album would uncollect it.
        if (text(album, R.id.toolbar_right_text).equals("收藏")) {
            album.findViewById(R.id.toolbar_right_text).performClick();
            waitFor("collected", () -> "已收藏".equals(text(album, R.id.toolbar_right_text)));
        }

        View mine = open(pages.main, MyAlbumFragment.newInstance(false)).getView();
        RecyclerView list = mine.findViewById(R.id.recycle_view);
        // The bought tab must hold the two titles expected for the paid albums, and not album 7,
        // which was only collected.
        waitFor("my bought albums", () -> titles(list).contains("电工作业全套课程") && titles(list).contains("危险化学品安全套餐"));
        assertTrue(!titles(list).contains("特种设备作业套餐"));
        // Switching to the collected tab must swap the contents: album 7 appears and the bought
        // title is gone.
        mine.findViewById(R.id.tab_collected).performClick();
        waitFor("my collected albums", () -> titles(list).contains("特种设备作业套餐") && !titles(list).contains("电工作业全套课程"));
    }
}
