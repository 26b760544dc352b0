/*
 * Opens the article library from the "more" page and checks the two ways an article opens. The
 * list shows four articles. The first has a web page, so a tap starts WebActivity with the
 * article's address in its url extra. The article at index 2 has none and opens as a
 * PolicyDetailsFragment in fl_container, with its id passed as the string "33".
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.library.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.PolicyDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.obdedex.cloud.pro.newcloud.AppHarness.row;
import static com.obdedex.cloud.pro.newcloud.AppHarness.text;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.MorePages.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleLibraryListActivityTest {
    @Test
    public void articlesOpenTheirWebPageOrTheArticlePage() {
        MorePages pages = MorePages.open();
        pages.tapEntry(R.id.tv_library);
        ArticleLibraryListActivity library = MorePages.next(pages.activity, ArticleLibraryListActivity.class);
        RecyclerView list = rows(library.findViewById(R.id.recycle_view), 4);
        assertEquals("安全生产法（节选）", text(row(list, 0), R.id.from));

        row(list, 0).performClick();
        // Robolectric records the intent instead of starting the activity, so its component and
        // extras can be read directly.
        Intent web = shadowOf(library).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://portal.example/library/101", web.getStringExtra("url"));

        // An article without a web page opens as an article (the policy it is).
        row(list, 2).performClick();
        // The article fragment replaces the container's content after the click, so it is polled
        // for.
        waitFor("the article page", () -> library.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof PolicyDetailsFragment);
        // The id is passed as a string argument, not an int.
        assertEquals("33", library.getSupportFragmentManager().findFragmentById(R.id.fl_container).getArguments().getString("id"));
    }
}
