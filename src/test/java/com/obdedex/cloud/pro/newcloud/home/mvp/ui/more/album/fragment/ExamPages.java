package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.obdedex.cloud.pro.newcloud.AppHarness;
import com.obdedex.cloud.pro.newcloud.R;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.activity.MainActivity;
import com.obdedex.cloud.pro.newcloud.home.mvp.ui.main2.fragment.MainFragment;

import org.robolectric.shadows.ShadowAlertDialog;

import static com.obdedex.cloud.pro.newcloud.AppHarness.waitFor;

/** What the practice and exam tests share: the app opened logged in, texts and taps on a page, dialogs, answers, a hand-in. */
public final class ExamPages {
    public static MainActivity activity;
    public static MainFragment main;

    private ExamPages() {
    }

    /** MainActivity with the stand-in's first user logged in. */
    public static void openLoggedIn() {
        AppHarness.server();
        AppHarness.login();
        main = AppHarness.tabs();
        activity = (MainActivity) main.getActivity();
    }

    /** Whether the page's view is on screen (not pushed off by its neighbours, not zero wide). */
    public static boolean onScreen(Fragment page, int id) {
        return page.getView().findViewById(id).getGlobalVisibleRect(new android.graphics.Rect());
    }

    public static void tap(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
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
        ExamFragment rules = AppHarness.open(main, ExamFragment.newInstance(title, status, paper, pass));
        waitFor("the paper", () -> rules.getView().findViewById(R.id.exam_start).isEnabled());
        tap(rules, R.id.exam_start);
        ExamingFragment exam = AppHarness.top(activity, ExamingFragment.class);
        RecyclerView pager = exam.getView().findViewById(R.id.recycler_view);
        for (int i = 0; i < letters.length; i++) {
            answer(AppHarness.row(pager, i), letters[i]);
        }
        if (letters.length < pager.getAdapter().getItemCount()) {
            tap(exam, R.id.hand_papers_img);
        }
        dialog("交卷");
        ExamResultFragment result = AppHarness.top(activity, ExamResultFragment.class);
        waitFor("the result", () -> AppHarness.text(result, R.id.score).endsWith("分"));
        return result;
    }
}
