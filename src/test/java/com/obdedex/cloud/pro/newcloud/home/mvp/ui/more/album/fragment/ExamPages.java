package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;

/** What the practice and exam tests share: the app opened logged in, the page on top, list rows, dialogs, a hand-in. */
public final class ExamPages {
    public static MainActivity activity;
    public static MainFragment main;

    private ExamPages() {
    }

    /** MainActivity with the stand-in's first user logged in. */
    public static void open() {
        AppHarness.server();
        AppHarness.login();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main fragment", () -> activity.getSupportFragmentManager().findFragmentById(R.id.main_container) != null);
        main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Starts the page above the tabs, as a tab does, and returns it once it is on top. */
    public static <T extends Fragment> T show(Fragment page, Class<T> type) {
        main.startBrotherFragment(page);
        return top(type);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T top(Class<T> type) {
        waitFor(type.getSimpleName() + " on top", () -> type.isInstance(top()));
        return (T) top();
    }

    /** The shown page of the activity's container (the tabs' host when no page is open). */
    public static Fragment top() {
        List<Fragment> all = activity.getSupportFragmentManager().getFragments();
        for (int i = all.size() - 1; i >= 0; i--) {
            Fragment f = all.get(i);
            if (f.isAdded() && !f.isHidden() && f.getId() == R.id.main_container) {
                return f;
            }
        }
        return null;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static String text(Fragment page, int id) {
        return text(page.getView(), id);
    }

    /** Whether the page's view is on screen (not pushed off by its neighbours, not zero wide). */
    public static boolean onScreen(Fragment page, int id) {
        return page.getView().findViewById(id).getGlobalVisibleRect(new android.graphics.Rect());
    }

    public static void tap(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
    }

    /** The row at that position once the list has laid it out. */
    public static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the button with that text on the latest dialog. */
    public static void dialog(String button) {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        for (int which : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE}) {
            Button b = d.getButton(which);
            if (b != null && button.contentEquals(b.getText())) {
                b.performClick();
                AppHarness.waitFor("the dialog to act", () -> true);
                return;
            }
        }
        throw new AssertionError("no button " + button);
    }

    /** Ticks the letters ("B" on the radios, "A,C" on the boxes) of a question card and commits it. */
    public static void answer(View card, String letters) {
        boolean multi = letters.contains(",");
        for (String l : letters.split(",")) {
            int i = "ABCDE".indexOf(l);
            card.findViewById((multi ? new int[]{R.id.checkA, R.id.checkB, R.id.checkC, R.id.checkD, R.id.checkE}
                    : new int[]{R.id.radioA, R.id.radioB, R.id.radioC, R.id.radioD, R.id.radioE})[i]).performClick();
        }
        card.findViewById(R.id.commit).performClick();
    }

    /** Opens the paper's rules, starts it, answers the first questions with the letters, hands it in; the result page. */
    public static ExamResultFragment handIn(String title, int status, int paper, int pass, String... letters) {
        ExamFragment rules = show(ExamFragment.newInstance(title, status, paper, pass), ExamFragment.class);
        waitFor("the paper", () -> rules.getView().findViewById(R.id.exam_start).isEnabled());
        tap(rules, R.id.exam_start);
        ExamingFragment exam = top(ExamingFragment.class);
        RecyclerView pager = exam.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < letters.length; i++) {
            answer(row(pager, i), letters[i]);
        }
        if (letters.length < pager.getAdapter().getItemCount()) {
            tap(exam, R.id.hand_papers_img);
        }
        dialog("交卷");
        ExamResultFragment result = top(ExamResultFragment.class);
        waitFor("the result", () -> text(result, R.id.score).endsWith("分"));
        return result;
    }
}
