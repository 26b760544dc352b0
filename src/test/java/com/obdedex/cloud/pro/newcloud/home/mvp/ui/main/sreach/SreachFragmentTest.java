/*
 * Searches from the home screen: an empty keyword is refused with a toast, a keyword lists seven
 * courses, and the teacher tab lists one teacher. That teacher's row opens LecturerDetailsFragment
 * with the arguments newInstance("11") gives.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.sreach;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.lecture.fragment.LecturerDetailsFragment;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.obdedex.cloud.pro.newcloud.AppHarness.top;
import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;
import static com.obdedex.cloud.pro.newcloud.home.mvp.ui.main.fragment.HomePages.assertArgs;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SreachFragmentTest {

    @Test
    public void searchFindsCoursesAndTeachersAndATeacherOpensTheLecturer() {
        HomePages app = new HomePages();
        app.tap(R.id.tv_special);
        SreachFragment page = top(app.activity, SreachFragment.class);
        View view = page.getView();
        // Clicking search before typing anything exercises the empty-keyword path first.
        view.findViewById(R.id.sreach_go).performClick();
        waitFor("the empty keyword refused", () -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));

        ((EditText) view.findViewById(R.id.sreach_edit)).setText("食品安全");
        view.findViewById(R.id.sreach_go).performClick();
        waitFor("the courses", () -> page.courseAdapter.getData().size() == 7);
        assertEquals("食品安全法精讲", page.courseAdapter.getItem(0).getVideo_title());

        view.findViewById(R.id.sreach_teacher).performClick();
        RecyclerView list = view.findViewById(R.id.recycle_view);
        // The adapter count alone is not enough: the row must also be laid out as a child view so
        // getChildAt(0) can be clicked.
        waitFor("the teacher", () -> page.teacherAdapter.getItemCount() == 1 && list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // assertArgs compares the key sets and then each value, so the started page must carry
        // exactly what newInstance("11") puts in its bundle.
        assertArgs(LecturerDetailsFragment.newInstance("11"), top(app.activity, LecturerDetailsFragment.class));
    }
}
