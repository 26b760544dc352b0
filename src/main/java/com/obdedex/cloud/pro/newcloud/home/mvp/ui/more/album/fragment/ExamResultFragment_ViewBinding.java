/*
 * Binds an ExamResultFragment's views to its fields and wires its three clickable views to
 * onViewClicked, and unbind undoes both. The constructor resolves every field from the inflated
 * root by id, and for the clickable ids it also keeps the view so its listener can be removed
 * later. unbind nulls the fields and detaches the listeners, and it may run only once per binding.
 * The constructor must run on the UI thread.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class ExamResultFragment_ViewBinding implements Unbinder {
  /**
   * The first unbind sets this to null, which is how a repeated call is detected.
   */
  private ExamResultFragment target;

  /**
   * Held only so that unbind can remove the listener, since the matching field on the fragment has
   * already been cleared by then.
   */
  private View toolbarRightText2ClickTarget;

  private View seeWrongQuestionClickTarget;

  private View againExamClickTarget;

  @UiThread
  public ExamResultFragment_ViewBinding(final ExamResultFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different type, and names the field
    // in the message, so the layout and the field must change together.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    // Clickable views are found untyped first because the same view serves both as the field and
    // as the listener holder. castView then checks the type.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text2, "field 'toolbarRightText2' and method 'onViewClicked'");
    target.toolbarRightText2 = Utils.castView(view, R.id.toolbar_right_text2, "field 'toolbarRightText2'", ImageView.class);
    toolbarRightText2ClickTarget = view;
    // DebouncingOnClickListener drops a click that arrives while another click is still being
    // handled, so a double tap cannot open two screens. The raw view is passed on so that
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.examResultPhoto = Utils.findRequiredViewAsType(source, R.id.exam_result_photo, "field 'examResultPhoto'", ImageView.class);
    target.score = Utils.findRequiredViewAsType(source, R.id.score, "field 'score'", TextView.class);
    target.answerTime = Utils.findRequiredViewAsType(source, R.id.answer_time, "field 'answerTime'", TextView.class);
    target.wrongQuestion = Utils.findRequiredViewAsType(source, R.id.wrong_question, "field 'wrongQuestion'", TextView.class);
    target.noAnswer = Utils.findRequiredViewAsType(source, R.id.no_answer, "field 'noAnswer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_wrong_question, "field 'seeWrongQuestion' and method 'onViewClicked'");
    target.seeWrongQuestion = Utils.castView(view, R.id.see_wrong_question, "field 'seeWrongQuestion'", RelativeLayout.class);
    seeWrongQuestionClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_exam, "field 'againExam' and method 'onViewClicked'");
    target.againExam = Utils.castView(view, R.id.again_exam, "field 'againExam'", RelativeLayout.class);
    againExamClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainLinear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'mainLinear'", RelativeLayout.class);
    target.commit = Utils.findRequiredViewAsType(source, R.id.commit, "field 'commit'", Button.class);
    target.result_bg = Utils.findRequiredViewAsType(source, R.id.result_bg, "field 'result_bg'", ImageView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamResultFragment target = this.target;
    // Calling unbind twice throws here rather than failing on the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbarRightText2 = null;
    target.toolbar = null;
    target.examResultPhoto = null;
    target.score = null;
    target.answerTime = null;
    target.wrongQuestion = null;
    target.noAnswer = null;
    target.seeWrongQuestion = null;
    target.againExam = null;
    target.mainLinear = null;
    target.commit = null;
    target.result_bg = null;
    target.bottom = null;
    target.title = null;

    // The listeners are detached after the fields are nulled because these click-target fields,
    // not the fragment's fields, still reference the views.
    toolbarRightText2ClickTarget.setOnClickListener(null);
    toolbarRightText2ClickTarget = null;
    seeWrongQuestionClickTarget.setOnClickListener(null);
    seeWrongQuestionClickTarget = null;
    againExamClickTarget.setOnClickListener(null);
    againExamClickTarget = null;
  }
}
