/*
 * Runs once the fragment's view exists, filling PracticeAnswerFragment's fields from the source
 * view. Each lookup throws if the id is absent or holds the wrong view type. The two clickable
 * views are also kept here, so unbind can detach their listeners after target is gone. unbind
 * works only once; a second call throws.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obdedex.cloud.pro.newcloud.R;

/**
 * Binds PracticeAnswerFragment's views by id and sends clicks on all_question_text and
 * all_question_img to target.onViewClicked(View); unbind() undoes both halves.
 */
public class PracticeAnswerFragment_ViewBinding implements Unbinder {
  private PracticeAnswerFragment target;

  /**
   * Held apart from target.allQuestionText so unbind can still reach the view after it has nulled
   * the target's fields.
   */
  private View allQuestionTextView;

  private View allQuestionImgView;

  @UiThread
  public PracticeAnswerFragment_ViewBinding(final PracticeAnswerFragment target, View source) {
    this.target = target;

    // Reused for both clickable ids: the raw View gets the listener, and castView gives the typed
    // field.
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bingo = Utils.findRequiredViewAsType(source, R.id.bingo, "field 'bingo'", ImageView.class);
    target.wrongNum = Utils.findRequiredViewAsType(source, R.id.wrong_num, "field 'wrongNum'", TextView.class);
    target.correctNum = Utils.findRequiredViewAsType(source, R.id.correct_num, "field 'correctNum'", TextView.class);
    // The message names both the field and onViewClicked, so a missing id shows which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.all_question_text, "field 'allQuestionText' and method 'onViewClicked'");
    target.allQuestionText = Utils.castView(view, R.id.all_question_text, "field 'allQuestionText'", TextView.class);
    allQuestionTextView = view;
    // The debouncing listener drops a click that arrives before the main thread runs its next
    // posted task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_question_img, "field 'allQuestionImg' and method 'onViewClicked'");
    target.allQuestionImg = Utils.castView(view, R.id.all_question_img, "field 'allQuestionImg'", ImageView.class);
    allQuestionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared first; a later call then finds null and
    // throws.
    PracticeAnswerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bingo = null;
    target.wrongNum = null;
    target.correctNum = null;
    target.allQuestionText = null;
    target.allQuestionImg = null;
    target.main_linear = null;

    // Each listener captures target, so detaching them stops these views from keeping the fragment
    // reachable.
    allQuestionTextView.setOnClickListener(null);
    allQuestionTextView = null;
    allQuestionImgView.setOnClickListener(null);
    allQuestionImgView = null;
  }
}
