/*
 * Binds the views of an ExamFragment's layout to its fields and releases them again. The
 * constructor looks up each of the thirteen views by id in the given root and assigns it to the
 * target, and unbind clears the same fields so the fragment no longer holds the view tree. The
 * constructor must run on the UI thread once the layout is inflated, and unbind may be called only
 * once per binding.
 */
package com.obdedex.cloud.pro.newcloud.home.mvp.ui.more.album.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yanzhenjie.sofia.StatusView;
import com.obdedex.cloud.pro.newcloud.R;

public class ExamFragment_ViewBinding implements Unbinder {
  private ExamFragment target;

  @UiThread
  public ExamFragment_ViewBinding(ExamFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if no view has this id or the view has another type, and the
    // quoted field name goes into that error message, so a layout changed without the matching
    // field fails here at bind time.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.status_view, "field 'statusView'", StatusView.class);
    target.toolbarBackImage = Utils.findRequiredViewAsType(source, R.id.toolbar_back_image, "field 'toolbarBackImage'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightText = Utils.findRequiredViewAsType(source, R.id.toolbar_right_text, "field 'toolbarRightText'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.main_linear = Utils.findRequiredViewAsType(source, R.id.main_linear, "field 'main_linear'", LinearLayout.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.details, "field 'details'", TextView.class);
    target.subject = Utils.findRequiredViewAsType(source, R.id.subject, "field 'subject'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.standard_exam = Utils.findRequiredViewAsType(source, R.id.standard_exam, "field 'standard_exam'", TextView.class);
    target.standard_qualified = Utils.findRequiredViewAsType(source, R.id.standard_qualified, "field 'standard_qualified'", TextView.class);
    target.exam_start = Utils.findRequiredViewAsType(source, R.id.exam_start, "field 'exam_start'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call has already
    // set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the view hierarchy be released even while the fragment object
    // itself lives on.
    target.statusView = null;
    target.toolbarBackImage = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toolbarRightText = null;
    target.toolbar = null;
    target.main_linear = null;
    target.details = null;
    target.subject = null;
    target.type = null;
    target.standard_exam = null;
    target.standard_qualified = null;
    target.exam_start = null;
  }
}
