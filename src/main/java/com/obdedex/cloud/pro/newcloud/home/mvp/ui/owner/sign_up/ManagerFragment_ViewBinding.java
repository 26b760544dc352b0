package com.obdedex.cloud.pro.newcloud.home.mvp.ui.owner.sign_up;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

/**
 * Binds ManagerFragment's views and routes its clicks. The constructor looks up each id in source,
 * casts the view to the field's type and assigns it to the target. The three buttons get debounced
 * listeners that call onViewClicked. unbind reverses this exactly once: it nulls every bound field
 * and listener, and a second call throws IllegalStateException. The button views are also kept in
 * fields of this class, so unbind can still detach their listeners after the target's fields are
 * cleared.
 */
public class ManagerFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; null means the bindings have already been
   * released.
   */
  private ManagerFragment target;

  /**
   * Held apart from target.goExam, as are the other two button views, so its listener can be
   * removed after the target field is nulled.
   */
  private View goExamView;

  private View editExamView;

  private View commitView;

  @UiThread
  public ManagerFragment_ViewBinding(final ManagerFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing or the view
    // has another type, so the layout must contain every bound view.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'mStatusView'", StatusView.class);
    target.noSuccess = Utils.findRequiredViewAsType(source, R.id.no_success, "field 'noSuccess'", LinearLayout.class);
    target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", LinearLayout.class);
    target.yy_linear = Utils.findRequiredViewAsType(source, R.id.yy_linear, "field 'yy_linear'", LinearLayout.class);
    target.ls_linear = Utils.findRequiredViewAsType(source, R.id.ls_linear, "field 'ls_linear'", LinearLayout.class);
    target.yyTime = Utils.findRequiredViewAsType(source, R.id.yy_time, "field 'yyTime'", TextView.class);
    target.yyKs = Utils.findRequiredViewAsType(source, R.id.yy_ks, "field 'yyKs'", TextView.class);
    target.go_exam_txt = Utils.findRequiredViewAsType(source, R.id.go_exam_txt, "field 'go_exam_txt'", TextView.class);
    // Looked up once and used both for the field and for the listener; the description names both
    // uses for the error message.
    view = Utils.findRequiredView(source, R.id.go_exam, "field 'goExam' and method 'onViewClicked'");
    target.goExam = Utils.castView(view, R.id.go_exam, "field 'goExam'", Button.class);
    goExamView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid taps reach
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_exam, "field 'editExam' and method 'onViewClicked'");
    target.editExam = Utils.castView(view, R.id.edit_exam, "field 'editExam'", Button.class);
    editExamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.exam_count = Utils.findRequiredViewAsType(source, R.id.exam_count, "field 'exam_count'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    target.qualified = Utils.findRequiredViewAsType(source, R.id.qualified, "field 'qualified'", TextView.class);
    target.progress_bar_h = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'progress_bar_h'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerFragment target = this.target;
    // Guards against a second unbind, which would otherwise null fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.noSuccess = null;
    target.success = null;
    target.yy_linear = null;
    target.ls_linear = null;
    target.yyTime = null;
    target.yyKs = null;
    target.go_exam_txt = null;
    target.goExam = null;
    target.editExam = null;
    target.mRecycler = null;
    target.commit = null;
    target.exam_count = null;
    target.tips = null;
    target.qualified = null;
    target.progress_bar_h = null;

    // Clearing the listeners means the button views no longer hold a reference back to the
    // fragment.
    goExamView.setOnClickListener(null);
    goExamView = null;
    editExamView.setOnClickListener(null);
    editExamView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
